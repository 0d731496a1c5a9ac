/*
 * Click handler that reports a package's code to the onSelect callback, reading the code when
 * clicked rather than when the action is built.
 */
package app.store;


import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PackageCodeAction implements Function0<Object> {
    public final Function1 onSelect;
    public final com.milerix.android.data.model.Package pkg;
    public final int caseIndex;

    public PackageCodeAction(Function1 onSelect, com.milerix.android.data.model.Package pkg, int caseIndex) {
        this.caseIndex = caseIndex;
        this.onSelect = onSelect;
        this.pkg = pkg;
    }

    @Override
    public final Object invoke() {
        // Every branch runs the same body, so caseIndex does not change what is sent: for a
        // package whose code is "EU10", onSelect receives "EU10" whatever the index.
        switch (caseIndex) {
            case 0: {
                String packageCode = pkg.getPackageCode();
                onSelect.invoke(packageCode);
                return Unit.INSTANCE;
            }
            case 1: {
                String packageCode = pkg.getPackageCode();
                onSelect.invoke(packageCode);
                return Unit.INSTANCE;
            }
            default: {
                String packageCode = pkg.getPackageCode();
                onSelect.invoke(packageCode);
                return Unit.INSTANCE;
            }
        }
    }
}
