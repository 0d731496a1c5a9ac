package ui.screens.user;

import kotlinx.coroutines.flow.MutableStateFlow;

import functions.ComposeNodeFactory;
import core.UnitValue;
import kotlin.jvm.functions.Function0;

/**
 * Both modes clear one field of the email verification state and then run onDone.
 */
public final class ResetStateAction implements ComposeNodeFactory {
    public final UserViewModel viewModel;
    public final int mode;
    public final Function0 onDone;

    public ResetStateAction(UserViewModel viewModel, Function0 onDone, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                MutableStateFlow uiState = this.viewModel.mutableUiState;
                // Under Kotlin's copy default mask, 495 leaves only bit 4 clear. Only the fifth
                // argument, null, replaces a field, and onDone runs after the write.
                uiState.setValue(EmailVerificationUiState.copy((EmailVerificationUiState) uiState.getValue(), null, false, false, false, null, 0, false, false, 495));
                this.onDone.invoke();
                return UnitValue.INSTANCE;
            default:
                MutableStateFlow uiStateFlow = this.viewModel.mutableUiState;
                uiStateFlow.setValue(EmailVerificationUiState.copy((EmailVerificationUiState) uiStateFlow.getValue(), null, false, false, false, null, 0, false, false, 495));
                this.onDone.invoke();
                return UnitValue.INSTANCE;
        }
    }
}
