/*
 * Flips one boolean visibility flag in an AuthViewModel state flow and is used as an IconButton
 * click handler. Each branch reads the current UI state, builds a copy with every field kept
 * except the one negated flag, and writes the copy back with setValue. Kind 0 uses formState as
 * LoginUiState. The other kinds use resetState as RegisterUiState, and kind 1 and any other value
 * pick different fields.
 */
package app.auth.register;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import com.milerix.android.ui.screens.auth.AuthViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class AuthStateToggleAction implements Function0<Object> {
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
                MutableStateFlow loginState = this.viewModel.formState;
                // Negates only passwordVisible, the last copy argument. Email, code, loading,
                // cooldown and error pass through unchanged, so toggling does not reset the form.
                LoginUiState login = (LoginUiState) loginState.getValue(); loginState.setValue(login.copy(login.getEmail(), login.getPassword(), login.getVerificationCode(), login.isLoading(), login.isSendingCode(), login.getCodeSent(), login.isSuccess(), login.getError(), login.getCooldownSeconds(), login.getCanResend(), !login.getPasswordVisible()));
                return Unit.INSTANCE;
            case 1:
                MutableStateFlow registerState = this.viewModel.resetState;
                // passwordVisible is the eighth copy argument. Moving a field in
                // RegisterUiState.copy would shift which value gets negated.
                RegisterUiState r = (RegisterUiState) registerState.getValue(); registerState.setValue(r.copy(r.getName(), r.getEmail(), r.getPassword(), r.getConfirmPassword(), r.isLoading(), r.isSuccess(), r.getError(), !r.getPasswordVisible(), r.getConfirmPasswordVisible(), r.isPasswordStrong(), r.getEmailValidationStatus(), r.getEmailError(), r.getSuccessMessage()));
                return Unit.INSTANCE;
            default:
                MutableStateFlow registerState2 = this.viewModel.resetState;
                // Here confirmPasswordVisible, the ninth argument, is negated while
                // passwordVisible is copied as is.
                RegisterUiState r2 = (RegisterUiState) registerState2.getValue(); registerState2.setValue(r2.copy(r2.getName(), r2.getEmail(), r2.getPassword(), r2.getConfirmPassword(), r2.isLoading(), r2.isSuccess(), r2.getError(), r2.getPasswordVisible(), !r2.getConfirmPasswordVisible(), r2.isPasswordStrong(), r2.getEmailValidationStatus(), r2.getEmailError(), r2.getSuccessMessage()));
                return Unit.INSTANCE;
        }
    }
}
