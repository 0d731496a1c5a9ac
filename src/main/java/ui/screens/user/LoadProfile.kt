/*
 * Rechecks a user's email verification against the server profile and writes the result into the
 * EmailVerificationViewModel's shared state. Each call reads the token, context and _uiState from
 * the view model, calls getUserProfile with a Bearer header, then marks the stored user as
 * verified or sets an error. Failures, including thrown exceptions, show up in uiState instead of
 * propagating.
 */
package ui.screens.user

import com.milerix.android.R
import com.milerix.android.utils.GlobalTokenManager
import com.milerix.android.utils.NetworkErrorHandler

class LoadProfile(private val viewModel: EmailVerificationViewModel) {

    suspend operator fun invoke() {
        val authManager = viewModel.authManager
        val context = viewModel.context
        val uiState = viewModel._uiState
        try {
            val token = authManager.getToken()
            if (token == null) {
                // A missing token does not always mean the session is gone; needReloginSmart
                // decides between asking for a login and showing a retry message.
                val needRelogin = GlobalTokenManager.needReloginSmart()
                println("EmailVerificationViewModel: refreshVerificationStatus token为null - 智能检查结果: $needRelogin")
                uiState.value = uiState.value.copy(
                    error = if (needRelogin) context.getString(R.string.please_login_first) else "网络请求失败，请重试",
                    needRelogin = needRelogin
                )
                return
            }
            // With no user already in state there is nothing to update, so it returns silently
            // without calling the server.
            val currentUser = uiState.value.user ?: return
            val response = viewModel.apiService.getUserProfile("Bearer $token")
            if (!response.isSuccessful || response.body()?.success != true) {
                // On 401, if a relogin is needed, the error is cleared and the user is logged out;
                // otherwise only a retry message is shown and the session is kept.
                if (response.code() == 401) {
                    val needRelogin = GlobalTokenManager.needReloginSmart()
                    println("EmailVerificationViewModel: refreshVerificationStatus 401错误 - 智能检查结果: $needRelogin")
                    uiState.value = uiState.value.copy(
                        error = if (!needRelogin) "网络请求失败，请重试" else null,
                        needRelogin = needRelogin
                    )
                    if (needRelogin) {
                        authManager.logout()
                    }
                    return
                }
                val message = NetworkErrorHandler.handleApiError(context, response.code(), null)
                uiState.value = uiState.value.copy(error = message)
                return
            }
            val user = response.body()?.obj
            // A null body, a null obj or a false flag all count as not verified.
            if (user?.emailVerified != true) {
                uiState.value = uiState.value.copy(error = context.getString(R.string.email_not_verified))
                return
            }
            // Only the emailVerified flag is taken from the server; the rest of the stored user
            // stays as it is.
            val updatedUser = currentUser.copy(emailVerified = true)
            authManager.saveUser(updatedUser)
            uiState.value = uiState.value.copy(
                user = updatedUser,
                isEmailVerified = true,
                verificationSuccess = true
            )
        } catch (e: Exception) {
            val message = NetworkErrorHandler.getUserFriendlyErrorMessage(context, e)
            uiState.value = uiState.value.copy(error = message)
        }
    }
}
