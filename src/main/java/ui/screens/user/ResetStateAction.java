/*
 * Callback that clears one field of the email verification state held in the view model's
 * MutableStateFlow, then runs onDone. It reads the current value, writes back a copy that carries
 * every field over unchanged except the one passed as null, and calls onDone. Both switch branches
 * do the same thing, so mode does not affect the result.
 */
package ui.screens.user;

import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.functions.Function0;

public final class ResetStateAction implements Function0<Object> {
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
                // Only the error is replaced (with null); onDone runs after the write.
                EmailVerificationUiState s = (EmailVerificationUiState) uiState.getValue();
                // copy takes all nine fields positionally, and only the sixth position is null.
                // Adding or reordering fields in EmailVerificationUiState means updating this call
                // in both branches.
                uiState.setValue(s.copy(s.getUser(), s.isEmailVerified(), s.isSendingEmail(), s.getEmailSent(), s.getVerificationSuccess(), null, s.getCooldownSeconds(), s.getCanResend(), s.getNeedRelogin()));
                this.onDone.invoke();
                return Unit.INSTANCE;
            default:
                MutableStateFlow uiStateFlow = this.viewModel.mutableUiState;
                EmailVerificationUiState t = (EmailVerificationUiState) uiStateFlow.getValue();
                // This repeats case 0 exactly. Any mode other than 0 gives the same state write
                // and the same onDone call.
                uiStateFlow.setValue(t.copy(t.getUser(), t.isEmailVerified(), t.isSendingEmail(), t.getEmailSent(), t.getVerificationSuccess(), null, t.getCooldownSeconds(), t.getCanResend(), t.getNeedRelogin()));
                this.onDone.invoke();
                return Unit.INSTANCE;
        }
    }
}
