/*
 * Action that hides the screen's error flag by setting it to false and asks the view model to
 * clear its error. Both the 0 and non-zero modes run the same two steps.
 */
package app.ui.purchase;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;

import com.milerix.android.ui.screens.purchase.PurchaseViewModel;

public final class PurchaseErrorClearAction implements Function0<Object> {
    /**
     * 0 selects the first branch; any other value takes the default branch, whose steps are the
     * same.
     */
    public final int mode;
    public final PurchaseViewModel viewModel;
    public final MutableState errorState;

    public PurchaseErrorClearAction(PurchaseViewModel viewModel, MutableState errorState, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
        this.errorState = errorState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.errorState.setValue(Boolean.FALSE);
                this.viewModel.clearError();
                break;
            default:
                this.errorState.setValue(Boolean.FALSE);
                this.viewModel.clearError();
                break;
        }
        return Unit.INSTANCE;
    }
}
