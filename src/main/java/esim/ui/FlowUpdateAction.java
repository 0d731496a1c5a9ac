package esim.ui;

import kotlinx.coroutines.flow.MutableStateFlow;

import core.UnitValue;
import functions.ComposeNodeFactory;

/**
 * View model callback. Kinds 0 and 2 replace the UI state with a copy, and kind 1 and every other
 * kind call refresh.
 */
public final class FlowUpdateAction implements ComposeNodeFactory {
    public final int $kind;
    public final EsimViewModel $viewModel;

    public FlowUpdateAction(EsimViewModel esimViewModel, int kind) {
        this.$kind = kind;
        this.$viewModel = esimViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.$kind) {
            case 0: {
                MutableStateFlow stateFlow = this.$viewModel.getMutableState();
                // Every field keeps its current value except navigateToStore, which is set.
                EsimUiState state = (EsimUiState) stateFlow.getValue();
                stateFlow.setValue(state.copy(state.isLoading(), state.getError(), state.getEsims(), state.getInstallationStatus(), state.getSelectedEsim(), state.getShowEsimDetails(), state.getNeedRelogin(), true));
                return UnitValue.INSTANCE;
            }
            case 1:
                this.$viewModel.refresh();
                return UnitValue.INSTANCE;
            case 2: {
                MutableStateFlow stateFlow = this.$viewModel.getMutableState();
                EsimUiState state = (EsimUiState) stateFlow.getValue();
                stateFlow.setValue(state.copy(state.isLoading(), state.getError(), state.getEsims(), state.getInstallationStatus(), state.getSelectedEsim(), state.getShowEsimDetails(), state.getNeedRelogin(), true));
                return UnitValue.INSTANCE;
            }
            default:
                this.$viewModel.refresh();
                return UnitValue.INSTANCE;
        }
    }
}
