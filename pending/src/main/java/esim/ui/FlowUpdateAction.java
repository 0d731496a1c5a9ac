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
                MutableStateFlow stateFlow = this.$viewModel.mutableState;
                // copy$default treats each set bit in 127 as "keep the current value" for that
                // argument, so the bits decide which of the passed values take effect.
                stateFlow.setValue(EsimUiState.copy$default((EsimUiState) stateFlow.getValue(), false, null, null, null, false, true, 127));
                return UnitValue.INSTANCE;
            }
            case 1:
                this.$viewModel.refresh();
                return UnitValue.INSTANCE;
            case 2: {
                MutableStateFlow stateFlow = this.$viewModel.mutableState;
                stateFlow.setValue(EsimUiState.copy$default((EsimUiState) stateFlow.getValue(), false, null, null, null, false, true, 127));
                return UnitValue.INSTANCE;
            }
            default:
                this.$viewModel.refresh();
                return UnitValue.INSTANCE;
        }
    }
}
