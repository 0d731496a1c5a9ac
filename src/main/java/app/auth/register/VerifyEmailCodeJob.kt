/*
 * Sends the email and code to the server's verification call and reports through callback. Success
 * needs an HTTP success, a non-null body and body.success; only then is code stored in
 * verifiedCode, before the callback runs. Otherwise the body's errorMsg, or a message holding the
 * HTTP code, is reported, and an exception gives a network-error message.
 */
package app.auth.register

import com.milerix.android.R
import com.milerix.android.ui.screens.auth.StepAuthViewModel
import app.auth.components.ResultMessageHandler

/**
 * 校验注册邮箱验证码的 Job
 *  - 服务器确认验证码有效后记下它，第 4 步注册时提交
 *  - 结果通过回调通知 UI
 */
class VerifyEmailCodeJob(
    val viewModel: StepAuthViewModel,
    val email: String,
    val code: String,
    val callback: ResultMessageHandler
) {
    suspend fun invoke() {
        try {
            val response = viewModel.apiService.verifyRegistrationCode(email, code)
            val body = response.body()
            if (response.isSuccessful && body != null && body.success) {
                viewModel.verifiedCode = code
                callback.invoke(true, "")
            } else {
                callback.invoke(false, body?.errorMsg ?: viewModel.appContext.getString(R.string.step_auth_register_failed_with_code, response.code().toString()))
            }
        } catch (e: Exception) {
            callback.invoke(false, viewModel.appContext.getString(R.string.step_auth_network_error, e.message ?: ""))
        }
    }
}
