package app.ui.purchase;

import com.milerix.android.ui.screens.singlepackage.SinglePackageDetailViewModel;

public final class SinglePackageDetailAction implements functions.ComposeNodeFactory {
    public final int mode;
    public final SinglePackageDetailViewModel viewModel;
    public final String packageName;

    public SinglePackageDetailAction(SinglePackageDetailViewModel viewModel, String packageName, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
        this.packageName = packageName;
    }

    @Override // functions.ComposeNodeFactory
    public final Object invoke() {
        // Both branches reload the same package, so the mode has no effect on behavior. Each call
        // triggers a fresh loadPackage.
        switch (this.mode) {
            case 0:
                this.viewModel.loadPackage(this.packageName);
                break;
            default:
                this.viewModel.loadPackage(this.packageName);
                break;
        }
        return core.UnitValue.INSTANCE;
    }
}
