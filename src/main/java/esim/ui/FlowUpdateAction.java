/*
 * Turns EsimViewModel operations into no-argument callbacks. Depending on $kind, invoking one
 * either raises the navigateToStore flag in the view model's state flow or asks the view model to
 * refresh.
 */
package esim.ui;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;


public final class FlowUpdateAction implements Function0<Object> {
    /**
     * Kinds 0 and 2 set navigateToStore; 1 and every other value call refresh.
     */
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
                // Arguments follow the parameter order of EsimUiState.copy, so reordering that
                // method's parameters would misassign same-typed fields here; the state is read
                // once and written back whole.
                stateFlow.setValue(state.copy(state.isLoading(), state.getError(), state.getEsims(), state.getInstallationStatus(), state.getSelectedEsim(), state.getShowEsimDetails(), state.getNeedRelogin(), true));
                return Unit.INSTANCE;
            }
            case 1:
                // Delegates to refresh; no state field is changed by this callback itself.
                this.$viewModel.refresh();
                return Unit.INSTANCE;
            case 2: {
                MutableStateFlow stateFlow = this.$viewModel.getMutableState();
                EsimUiState state = (EsimUiState) stateFlow.getValue();
                stateFlow.setValue(state.copy(state.isLoading(), state.getError(), state.getEsims(), state.getInstallationStatus(), state.getSelectedEsim(), state.getShowEsimDetails(), state.getNeedRelogin(), true));
                return Unit.INSTANCE;
            }
            default:
                this.$viewModel.refresh();
                return Unit.INSTANCE;
        }
    }
}
