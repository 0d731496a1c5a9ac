/*
 * Runs one password-change attempt and reports each outcome through the view model's mutable UI
 * state flow. change() first marks the attempt as in progress, then validates the new password
 * locally and reads a token from authManager. It then calls apiService.changePassword and maps the
 * response, or any exception, to a final state with isChangingPassword false. A missing token or a
 * 401 response asks GlobalTokenManager.needReloginSmart() whether to set needRelogin, and only the
 * 401 path also logs out.
 */
package ui.account

import com.milerix.android.R
import com.milerix.android.utils.GlobalTokenManager
import kotlinx.coroutines.flow.update

internal class ChangePasswordLambda(
    private val viewModel: PasswordViewModel,
    private val newPassword: String,
    private val confirmPassword: String,
    private val currentPassword: String
) {
    suspend fun change() {
        val state = viewModel.mutableUiState
        val authManager = viewModel.authManager
        val context = viewModel.context
        // Success and error are reset before validation, so a result from an earlier attempt never
        // shows next to the new one.
        state.update {
            it.copy(
                isChangingPassword = true,
                passwordChangeSuccess = false,
                passwordChangeError = null
            )
        }
        try {
            // The mismatch check runs before the length check, so "abc" against "abd" reports a
            // mismatch rather than a too-short password.
            if (newPassword != confirmPassword) {
                state.update {
                    it.copy(
                        isChangingPassword = false,
                        passwordChangeError = context.getString(R.string.error_password_mismatch)
                    )
                }
                return
            }
            // length counts UTF-16 chars, so a five-character password is rejected and a
            // six-character one passes.
            if (newPassword.length < 6) {
                state.update {
                    it.copy(
                        isChangingPassword = false,
                        passwordChangeError = context.getString(R.string.error_password_too_short)
                    )
                }
                return
            }
            val token = authManager.getToken()
            if (token == null) {
                // A missing token alone does not force re-login. When needReloginSmart returns
                // false, the user gets a retry message and needRelogin stays false.
                val shouldRelogin = GlobalTokenManager.needReloginSmart()
                println("PasswordViewModel: token为null - 智能检查结果: $shouldRelogin")

                state.update {
                    it.copy(
                        isChangingPassword = false,
                        passwordChangeError = if (shouldRelogin) context.getString(R.string.error_login_expired) else "网络请求失败，请重试",
                        needRelogin = shouldRelogin
                    )
                }
                return
            }
            val request = com.milerix.android.data.model.ChangePasswordRequest(currentPassword, newPassword)
            val response = viewModel.apiService.changePassword("Bearer $token", request)
            // Success needs both a 2xx status and a body whose success is true. A 200 with success
            // false, or with a null body, falls through to the final else branch.
            if (response.isSuccessful && response.body()?.success == true) {
                state.update {
                    it.copy(
                        isChangingPassword = false,
                        passwordChangeSuccess = true
                    )
                }
            } else if (response.code() == 401) {
                val shouldRelogin = GlobalTokenManager.needReloginSmart()
                println("PasswordViewModel: changePassword 401错误 - 智能检查结果: $shouldRelogin")

                state.update {
                    it.copy(
                        isChangingPassword = false,
                        passwordChangeError = if (shouldRelogin) context.getString(R.string.error_session_expired) else "网络请求失败，请重试",
                        needRelogin = shouldRelogin
                    )
                }
                // Logout happens only after the state has been updated, and only when re-login was
                // decided.
                if (shouldRelogin) {
                    authManager.logout()
                }
            } else {
                // The server's message is used when the body carries one. Otherwise the fixed
                // fallback text is shown.
                val errorMessage = response.body()?.message ?: "修改密码失败"
                state.update {
                    it.copy(
                        isChangingPassword = false,
                        passwordChangeError = errorMessage
                    )
                }
            }
        } catch (e: Exception) {
            // This catches failures from getToken, the network call and the mapping above. A null
            // exception message is passed to the format as an empty string.
            state.update {
                it.copy(
                    isChangingPassword = false,
                    passwordChangeError = context.getString(R.string.error_generic, e.message ?: "")
                )
            }
            println("PasswordViewModel: ${context.getString(R.string.debug_error_prefix)} - ${e.message}")
            e.printStackTrace()
        }
    }
}
