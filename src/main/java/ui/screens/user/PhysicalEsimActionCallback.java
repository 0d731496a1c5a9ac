/*
 * Wraps a PhysicalEsimViewModel as a no-argument callback. Each call asks the view model to load
 * eUICC info and then returns Unit.
 */
package ui.screens.user;

import com.milerix.android.ui.screens.user.PhysicalEsimViewModel;
import kotlin.jvm.functions.Function0;

public final class PhysicalEsimActionCallback implements Function0 {
    /**
     * Every value of variant leads to the same loadEuiccInfo call, whether it is 0, 1 or any other
     * number.
     */
    public final int variant;
    public final PhysicalEsimViewModel viewModel;

    public PhysicalEsimActionCallback(PhysicalEsimViewModel physicalEsimViewModel, int i) {
        this.variant = i;
        this.viewModel = physicalEsimViewModel;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        PhysicalEsimViewModel physicalEsimViewModel = this.viewModel;
        switch (i) {
            case 0:
                // The call's result is not used, and invoke returns Unit no matter what loading
                // does.
                physicalEsimViewModel.loadEuiccInfo();
                return kotlin.Unit.INSTANCE;
            case 1:
                physicalEsimViewModel.loadEuiccInfo();
                return kotlin.Unit.INSTANCE;
            default:
                physicalEsimViewModel.loadEuiccInfo();
                return kotlin.Unit.INSTANCE;
        }
    }
}
