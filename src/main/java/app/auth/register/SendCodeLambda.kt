/*
 * Asks the server to email a registration verification code, using a request body that holds only
 * the email. invoke follows the same shape as the other step lambdas: it sets isLoading and clears
 * error on _stepState, calls the API, then resets isLoading and reports once through the
 * ResendResultCallback. A 2xx reply still fails unless its body has success true. Failure messages
 * come from localized resources for known codes, from the server's errorMsg, or from fixed text
 * for HTTP and exception failures.
 */
package app.auth.register

import com.milerix.android.R
import com.milerix.android.data.model.SendRegistrationCodeRequest
import com.milerix.android.ui.screens.auth.StepAuthViewModel
import app.auth.components.ResendResultCallback

/**
 * 应用专用注册：发送邮箱验证码的 Lambda
 * 请求体只包含 email 字段
 */
class SendCodeLambda(
    val this_sendRegistrationVerificationCode: StepAuthViewModel,
    val email: String,
    val callback: ResendResultCallback
) {
    suspend fun invoke() {
        val context = this_sendRegistrationVerificationCode.appContext
        try {
            this_sendRegistrationVerificationCode._stepState.value = this_sendRegistrationVerificationCode._stepState.value.copy(
                isLoading = true,
                error = null
            )
            val request = SendRegistrationCodeRequest(email = email)
            val response = this_sendRegistrationVerificationCode.apiService.sendRegistrationCode(request)
            if (response.isSuccessful) {
                val apiResponse = response.body()
                // A 2xx response with a null body counts as a failure; it reaches the else branch
                // with a null errorCode and gets the default message.
                if (apiResponse != null && apiResponse.success) {
                    // On success only isLoading changes; unlike registration, the success flag is
                    // not set.
                    this_sendRegistrationVerificationCode._stepState.value = this_sendRegistrationVerificationCode._stepState.value.copy(
                        isLoading = false
                    )
                    callback.invoke(true, "验证码已发送")
                } else {
                    val errorCode = apiResponse?.errorCode
                    // Codes are matched as strings. For example, errorCode "000002" picks the
                    // invalid-format resource, while an unknown code whose errorMsg is null yields
                    // the default send-failure text.
                    val errorMsg = when {
                        errorCode == "000005" -> context.getString(R.string.step_auth_email_code_exists)
                        errorCode == "000002" -> context.getString(R.string.step_auth_email_invalid_format)
                        apiResponse != null -> apiResponse.errorMsg ?: context.getString(R.string.step_auth_send_code_failed_default)
                        else -> context.getString(R.string.step_auth_send_code_failed_default)
                    }
                    this_sendRegistrationVerificationCode._stepState.value = this_sendRegistrationVerificationCode._stepState.value.copy(
                        isLoading = false,
                        error = errorMsg
                    )
                    callback.invoke(false, errorMsg)
                }
            } else {
                // The HTTP status code is appended to fixed text, so a 500 reply gives a message
                // ending in 500.
                val errorMsg = "网络请求失败：${response.code()}"
                this_sendRegistrationVerificationCode._stepState.value = this_sendRegistrationVerificationCode._stepState.value.copy(
                    isLoading = false,
                    error = errorMsg
                )
                callback.invoke(false, errorMsg)
            }
        } catch (e: Exception) {
            // Unlike the other lambdas, the message is interpolated directly, so an exception
            // without a message produces text ending in null.
            val errorMsg = "发送验证码失败：${e.message}"
            this_sendRegistrationVerificationCode._stepState.value = this_sendRegistrationVerificationCode._stepState.value.copy(
                isLoading = false,
                error = errorMsg
            )
            callback.invoke(false, errorMsg)
        }
    }
}
