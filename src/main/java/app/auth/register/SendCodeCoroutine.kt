/*
 * Requests a verification code for an email and records loading, success or failure in the view
 * model's form state.
 */
package app.auth.register

import androidx.lifecycle.viewModelScope
import com.milerix.android.R
import com.milerix.android.data.model.SendVerificationCodeRequest
import com.milerix.android.di.Dependencies
import com.milerix.android.ui.screens.auth.AuthViewModel
import com.milerix.android.utils.NetworkErrorHandler
import kotlinx.coroutines.launch

internal suspend fun sendCodeCoroutine(viewModel: AuthViewModel, email: String) {
    val formState = viewModel.formState
    formState.value = formState.value.copy(isLoading = true, error = null)
    try {
        val response = viewModel.apiService.sendVerificationCode(
            SendVerificationCodeRequest(email, "login")
        )
        if (response.isSuccessful && response.body()?.success == true) {
            formState.value = formState.value.copy(isLoading = false, codeSent = true, cooldownSeconds = 60, canResend = false)
            // Launched separately, not awaited, so this returns at once while the countdown runs
            // in viewModelScope.
            viewModel.viewModelScope.launch { resendCountdown(viewModel) }
        } else {
            // A success status whose body lacks success == true also lands here, with the server's
            // message or a generic fallback.
            val error = response.body()?.message ?: Dependencies.context.getString(R.string.auth_send_code_failed)
            formState.value = formState.value.copy(isLoading = false, error = error)
        }
    } catch (e: Exception) {
        // Any thrown exception, such as a network failure, becomes a user-facing message.
        val error = NetworkErrorHandler.getUserFriendlyErrorMessage(Dependencies.context, e)
        formState.value = formState.value.copy(isLoading = false, error = error)
    }
}
