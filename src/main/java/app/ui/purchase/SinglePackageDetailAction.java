/*
 * Action that asks the view model to load the package with the stored name.
 */
package app.ui.purchase;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import com.milerix.android.ui.screens.singlepackage.SinglePackageDetailViewModel;

public final class SinglePackageDetailAction implements Function0<Object> {
    /**
     * 0 and any other value both lead to the same loadPackage call.
     */
    public final int mode;
    public final SinglePackageDetailViewModel viewModel;
    public final String packageName;

    public SinglePackageDetailAction(SinglePackageDetailViewModel viewModel, String packageName, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
        this.packageName = packageName;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.viewModel.loadPackage(this.packageName);
                break;
            default:
                this.viewModel.loadPackage(this.packageName);
                break;
        }
        return Unit.INSTANCE;
    }
}
