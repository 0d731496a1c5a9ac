/*
 * Runs one server check of the e-mail address given at construction and writes each stage into the
 * view model's resetState: CHECKING first, then EXISTS, AVAILABLE or ERROR with a matching
 * message. Every update copies the latest resetState value, so the other registration fields are
 * kept. The invoke function suspends, so it must be called from a coroutine.
 */
package app.auth.register

import com.milerix.android.R
import com.milerix.android.di.Dependencies
import com.milerix.android.ui.screens.auth.AuthViewModel

/**
 * Checks whether an e-mail address is already registered and publishes the
 * result to the registration state.
 */
class CheckEmailExistsAction(
    private val viewModel: AuthViewModel,
    private val email: String
) {
    suspend operator fun invoke() {
        // Clears any earlier error before the request, so the field shows only the checking
        // status.
        viewModel.resetState.value = viewModel.resetState.value.copy(
            emailValidationStatus = EmailValidationStatus.CHECKING,
            emailError = null
        )
        
        try {
            val response = viewModel.apiService.checkEmailExists(email)
            
            if (response.isSuccessful) {
                if (response.body()?.success == true) {
                    val data = response.body()?.obj
                    // A missing body object counts as not existing, so the address is reported as
                    // AVAILABLE.
                    if (data?.existingUser == true) {
                        viewModel.resetState.value = viewModel.resetState.value.copy(
                            emailValidationStatus = EmailValidationStatus.EXISTS,
                            emailError = Dependencies.context.getString(R.string.auth_error_email_already_registered)
                        )
                    } else {
                        viewModel.resetState.value = viewModel.resetState.value.copy(
                            emailValidationStatus = EmailValidationStatus.AVAILABLE,
                            emailError = null
                        )
                    }
                } else {
                    // The elvis operator replaces only null, so an empty server errorMsg is shown
                    // as it is instead of the local fallback.
                    val errorMsg = response.body()?.errorMsg ?: Dependencies.context.getString(R.string.auth_error_email_check_failed)
                    viewModel.resetState.value = viewModel.resetState.value.copy(
                        emailValidationStatus = EmailValidationStatus.ERROR,
                        emailError = errorMsg
                    )
                }
            } else {
                viewModel.resetState.value = viewModel.resetState.value.copy(
                    emailValidationStatus = EmailValidationStatus.ERROR,
                    emailError = Dependencies.context.getString(R.string.auth_error_email_check_unavailable)
                )
            }
        } catch (e: Exception) {
            // An exception resets the field to IDLE with no message rather than ERROR, which
            // leaves it as if it was never checked.
            viewModel.resetState.value = viewModel.resetState.value.copy(
                emailValidationStatus = EmailValidationStatus.IDLE,
                emailError = null
            )
        }
    }
}
