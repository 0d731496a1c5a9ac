package ui.screens.user;

import functions.ComposeNodeFactory;
import core.UnitValue;

/**
 * Zero-argument callback that reloads eUICC info on the view model. Every variant value, including
 * unlisted ones, performs the same reload. viewModel must be non-null by the time this is invoked.
 */
public final class PhysicalEsimActionCallback implements ComposeNodeFactory {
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
                physicalEsimViewModel.loadEuiccInfo();
                return UnitValue.INSTANCE;
            case 1:
                physicalEsimViewModel.loadEuiccInfo();
                return UnitValue.INSTANCE;
            default:
                physicalEsimViewModel.loadEuiccInfo();
                return UnitValue.INSTANCE;
        }
    }
}
