/*
 * Sends a text field's new value to a view model picked by an integer variant. Variant 0 sets the
 * StoreViewModel search query and 1 to 3 call AuthViewModel setters. The remaining variants edit
 * the registration fields in resetState directly, clearing error on each keystroke so a stale
 * validation message disappears while typing. The email variant also starts an existence check for
 * well-formed addresses.
 */
package app.store

import android.util.Patterns
import app.auth.register.EmailValidationStatus
import app.auth.register.CheckEmailExistsAction
import androidx.lifecycle.viewModelScope
import com.milerix.android.ui.screens.auth.AuthViewModel
import kotlinx.coroutines.launch

class AuthFieldUpdater(
    private val variant: Int,
    private val receiver: Any
) : (String) -> Unit {
    /**
     * The parameter carries the entered text for every variant, whichever field it came from.
     */
    override fun invoke(name: String) {
        when (variant) {
            0 -> {
                // StoreViewModel.updateSearchQuery(query: String)
                val vm = receiver as StoreViewModel
                vm.updateSearchQuery(name)
            }
            1 -> {
                // AuthViewModel.updateEmail(email: String)
                val vm = receiver as AuthViewModel
                vm.updateEmail(name)
            }
            2 -> {
                // AuthViewModel.updatePassword(password: String)
                val vm = receiver as AuthViewModel
                vm.updatePassword(name)
            }
            3 -> {
                // AuthViewModel.updateCode(code: String)
                val vm = receiver as AuthViewModel
                vm.updateCode(name)
            }
            4 -> {
                // AuthViewModel.resetState: update(name = it, error = null)
                val vm = receiver as AuthViewModel
                val state = vm.resetState.value
                vm.resetState.value = state.copy(name = name, error = null)
            }
            5 -> {
                // AuthViewModel.resetState: update(email = it, error = null, ...) + checkEmailExists
                val vm = receiver as AuthViewModel
                val state = vm.resetState.value
                val emailVal = name
                // The typed text and both errors are written before validation, so the field
                // updates even when no check is launched.
                vm.resetState.value = state.copy(email = emailVal, error = null, emailError = null)
                // The cheap contains checks run before the regex; for example "a@b" has no "." and
                // goes straight to IDLE without launching CheckEmailExistsAction.
                if (!emailVal.isBlank() && "@" in emailVal && "." in emailVal &&
                    Patterns.EMAIL_ADDRESS.matcher(emailVal).matches()) {
                    vm.viewModelScope.launch {
                        app.auth.register.CheckEmailExistsAction(vm, emailVal)()
                    }
                } else {
                    // This re-reads resetState.value instead of using state, so the email written
                    // just above is not overwritten.
                    vm.resetState.value = vm.resetState.value.copy(emailValidationStatus = EmailValidationStatus.IDLE)
                }
            }
            6 -> {
                // AuthViewModel.resetState: update(password = it, ...)
                val vm = receiver as AuthViewModel
                val state = vm.resetState.value
                val passValue = name
                // Strength is recomputed on every keystroke, so isPasswordStrong always matches
                // the current password.
                vm.resetState.value = state.copy(
                    password = passValue,
                    error = null,
                    isPasswordStrong = AuthViewModel.isStrongPassword(passValue)
                )
            }
            else -> {
                // AuthViewModel.resetState: update(confirmPassword = it, ...)
                val vm = receiver as AuthViewModel
                val state = vm.resetState.value
                // This branch handles every variant above 6 or below 0.
                vm.resetState.value = state.copy(confirmPassword = name, error = null)
            }
        }
    }
}
