/*
 * Submits the name, e-mail and password to the register endpoint and reflects progress and outcome
 * in the view model's resetState. Every write starts from the uiState captured at construction and
 * sets passwordVisible to false, so the password stays hidden while loading and afterwards.
 */
package app.auth.register

import com.milerix.android.R
import com.milerix.android.data.model.RegisterRequest
import com.milerix.android.di.Dependencies
import com.milerix.android.ui.screens.auth.AuthViewModel
import com.milerix.android.utils.NetworkErrorHandler

/**
 * Submits the registration form and updates the registration state with the outcome.
 */
class RegisterAction(
    private val viewModel: AuthViewModel,
    private val uiState: RegisterUiState
) {
    suspend operator fun invoke() {
        viewModel.resetState.value = uiState.copy(
            isLoading = true,
            passwordVisible = false
        )
        
        try {
            val name = uiState.name
            val email = uiState.email
            val password = uiState.password
            val registerRequest = RegisterRequest(
                name = name,
                email = email,
                password = password
            )
            
            val response = viewModel.apiService.register(registerRequest)
            
            if (response.isSuccessful && response.body()?.success == true) {
                viewModel.resetState.value = uiState.copy(
                    isLoading = false,
                    isSuccess = true,
                    successMessage = Dependencies.context.getString(R.string.auth_success_registration_complete),
                    passwordVisible = false
                )
            } else {
                // A non-empty server errorMsg takes precedence over status codes. For example, a
                // 409 with errorMsg set shows the server text, while a 409 without it shows the
                // already-registered message. All codes of 500 and above share one message, and
                // any other code falls to the default text.
                val errorMessage = when {
                    response.body()?.errorMsg?.isNotEmpty() == true ->
                        response.body()!!.errorMsg
                    
                    response.code() == 409 -> Dependencies.context.getString(R.string.auth_error_email_already_registered)
                    response.code() == 400 -> Dependencies.context.getString(R.string.auth_error_invalid_registration_data)
                    response.code() >= 500 -> Dependencies.context.getString(R.string.auth_error_server_temporary_unavailable)
                    else -> Dependencies.context.getString(R.string.auth_error_default_registration_failed)
                }
                
                viewModel.resetState.value = uiState.copy(
                    isLoading = false,
                    error = errorMessage,
                    passwordVisible = false
                )
            }
        } catch (e: Exception) {
            // Exceptions from the request are turned into a user-facing message by
            // NetworkErrorHandler, and isLoading is cleared here as on every other path.
            val userMessage = NetworkErrorHandler.getUserFriendlyErrorMessage(Dependencies.context, e)
            viewModel.resetState.value = uiState.copy(
                isLoading = false,
                error = userMessage,
                passwordVisible = false
            )
        }
    }
}
