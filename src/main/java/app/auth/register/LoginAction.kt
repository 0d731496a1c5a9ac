/*
 * Sends the entered e-mail, password and verification code to the login endpoint and reports the
 * outcome through the view model's formState. Each state write copies the loginForm captured at
 * construction, not the current formState, so edits made while the request runs are overwritten.
 * On success the returned auth data goes to authManager before formState is marked successful.
 * Failures are sorted into rate limiting, account lock, the server's own message or a generic
 * login error.
 */
package app.auth.register

import com.milerix.android.R
import com.milerix.android.data.model.LoginRequest
import com.milerix.android.di.Dependencies
import com.milerix.android.ui.screens.auth.AuthViewModel
import com.milerix.android.utils.NetworkErrorHandler

/**
 * Logs the user in with the entered credentials and stores the returned auth data.
 */
class LoginAction(
    private val viewModel: AuthViewModel,
    private val loginForm: LoginUiState
) {
    suspend operator fun invoke() {
        // Marks the request as in progress through isSendingCode and clears isSuccess left over
        // from an earlier attempt.
        viewModel.formState.value = loginForm.copy(
            isSendingCode = true,
            isSuccess = false
        )
        
        try {
            val loginRequest = LoginRequest(
                email = loginForm.email,
                password = loginForm.password,
                verificationCode = loginForm.verificationCode
            )
            
            val response = viewModel.apiService.login(loginRequest)
            
            if (response.isSuccessful && response.body()?.success == true) {
                val authData = response.body()?.obj
                println("AuthViewModel: Login succeeded, inspecting response")
                println("AuthViewModel: authData present: ${authData != null}")
                // A successful response without obj returns the form to idle with no error message
                // and skips saveAuthData.
                if (authData == null) {
                    println("AuthViewModel: Error: authData missing in login response")
                    viewModel.formState.value = loginForm.copy(
                        isSendingCode = false,
                        isSuccess = false
                    )
                    return
                }
                // These logs report only whether tokens are present and how long the refresh token
                // is, not their values.
                println("AuthViewModel: token present: ${authData.token.isNotEmpty()}")
                println("AuthViewModel: refreshToken present: ${authData.refreshToken != null}")
                if (authData.refreshToken != null) {
                    println("AuthViewModel: refreshToken length: ${authData.refreshToken.length}")
                } else {
                    println("AuthViewModel: Warning: No refreshToken in login response!")
                }
                
                viewModel.authManager.saveAuthData(authData)
                
                viewModel.formState.value = loginForm.copy(
                    isSendingCode = false,
                    isSuccess = true,
                    cooldownSeconds = 0
                )
            } else {
                // Check HTTP status code and error code
                val httpStatusCode = response.code()
                // For a non-2xx Retrofit response, body() is null, so errorCode and
                // errorStatusCode are null and only the HTTP code can flag rate limiting or
                // locking.
                val errorResponse = response.body()
                val errorCode = errorResponse?.errorCode
                val errorStatusCode = errorResponse?.statusCode
                
                // Check for rate limiting (HTTP 429)
                val isRateLimited = httpStatusCode == 429 ||
                        errorStatusCode == 429 ||
                        errorCode?.equals("RATE_LIMITED", ignoreCase = true) == true ||
                        errorCode?.equals("TOO_MANY_REQUESTS", ignoreCase = true) == true
                
                // Check for account locked (HTTP 423 or specific error code)
                val isAccountLocked = httpStatusCode == 423 ||
                        errorStatusCode == 423 ||
                        errorCode?.equals("ACCOUNT_LOCKED", ignoreCase = true) == true ||
                        errorCode?.equals("LOCKED", ignoreCase = true) == true
                
                // Get appropriate error message based on error type
                val errorMessage = when {
                    // The order matters: a response that matches both checks, such as HTTP 429
                    // with errorCode LOCKED, shows the too-many-requests message. The server's
                    // errorMsg is used only when neither check applies and it is non-empty.
                    isRateLimited -> Dependencies.context.getString(R.string.auth_error_too_many_requests)
                    isAccountLocked -> Dependencies.context.getString(R.string.auth_error_account_locked)
                    errorResponse?.errorMsg?.isNotEmpty() == true -> errorResponse.errorMsg
                    else -> Dependencies.context.getString(R.string.auth_error_login_failed)
                }
                
                viewModel.formState.value = loginForm.copy(
                    isSendingCode = false,
                    isSuccess = false,
                    error = errorMessage
                )
            }
        } catch (e: Exception) {
            // Any exception thrown by the request is turned into a user-facing message by
            // NetworkErrorHandler, and the busy flag is cleared.
            val userMessage = NetworkErrorHandler.getUserFriendlyErrorMessage(Dependencies.context, e)
            viewModel.formState.value = loginForm.copy(
                isSendingCode = false,
                isSuccess = false,
                error = userMessage
            )
        }
    }
}
