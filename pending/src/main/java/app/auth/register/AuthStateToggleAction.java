package app.auth.register;

import core.UnitValue;
import functions.ComposeNodeFactory;
import com.milerix.android.ui.screens.auth.AuthViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Click action that inverts a single password-visibility flag. Kind 0 targets the login state, 1
 * the register password, and any other kind the confirm password.
 */
public final class AuthStateToggleAction implements ComposeNodeFactory {
    public final int kind;
    public final AuthViewModel viewModel;

    public AuthStateToggleAction(AuthViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        // Each kind flips one password visibility flag in the view model's UI state
        switch (i) {
            case 0:
                // Login visibility lives in formState, while both register flags live in
                // resetState.
                MutableStateFlow loginState = this.viewModel.formState;
                // The new state is built from the value just read, with only passwordVisible
                // inverted.
                loginState.setValue(LoginUiState.copy$default((LoginUiState) loginState.getValue(), null, null, null, false, false, null, 0, false, !((LoginUiState) loginState.getValue()).passwordVisible, 1023));
                return UnitValue.INSTANCE;
            case 1:
                MutableStateFlow registerState = this.viewModel.resetState;
                registerState.setValue(RegisterUiState.copy$default((RegisterUiState) registerState.getValue(), null, null, null, null, false, null, !((RegisterUiState) registerState.getValue()).passwordVisible, false, false, null, null, 3967));
                return UnitValue.INSTANCE;
            // Any kind other than 0 or 1 toggles confirm-password visibility.
            default:
                MutableStateFlow registerState2 = this.viewModel.resetState;
                registerState2.setValue(RegisterUiState.copy$default((RegisterUiState) registerState2.getValue(), null, null, null, null, false, null, false, !((RegisterUiState) registerState2.getValue()).confirmPasswordVisible, false, null, null, 3839));
                return UnitValue.INSTANCE;
        }
    }
}
