/*
 * Registers an account by email through the API and, on success, stores the returned auth data.
 * invoke marks the shared _stepState as loading, sends an AppRegisterRequest, then settles the
 * state with either success = true or an error message before calling onResult once. There are
 * three failure paths: a non-2xx HTTP status, a 2xx body without both success and obj, and a
 * thrown exception. Each one clears isLoading and passes false with the message.
 */
package app.auth.register

import com.milerix.android.R
import com.milerix.android.data.model.AppRegisterRequest
import com.milerix.android.ui.screens.auth.StepAuthViewModel

/**
 * App 邮箱注册 Lambda
 *  - 调用 AppRegisterRequest 完成注册
 *  - 成功后保存认证数据并通过回调告知上层
 *  - 失败则直接回调错误信息，由上层展示
 */
class RegisterLambda(
    val this_registerWithApp: StepAuthViewModel,
    val email: String,
    val password: String,
    val confirmPassword: String,
    val onResult: (Boolean, String) -> Unit,
    val name: String
) {
    suspend fun invoke() {
        val context = this_registerWithApp.appContext
        try {
            this_registerWithApp._stepState.value = this_registerWithApp._stepState.value.copy(
                isLoading = true,
                error = null
            )
            // The confirmPassword parameter is sent as the verifyCode field, and password as the
            // password field.
            val request = AppRegisterRequest(
                email = email,
                password = password,
                verifyCode = confirmPassword,
                name = name
            )
            val response = this_registerWithApp.apiService.appRegister(request)
            if (!response.isSuccessful) {
                val errorMsg = context.getString(R.string.step_auth_register_failed_with_code, response.code().toString())
                this_registerWithApp._stepState.value = this_registerWithApp._stepState.value.copy(
                    isLoading = false,
                    error = errorMsg
                )
                onResult.invoke(false, errorMsg)
                // This early return keeps the body-parsing branch below from running on an
                // unsuccessful HTTP response.
                return
            }
            val apiResponse = response.body()
            if (apiResponse != null && apiResponse.success && apiResponse.obj != null) {
                // Auth data is saved before success is published in _stepState, and only when obj
                // is non-null.
                this_registerWithApp.authManager.saveAuthData(apiResponse.obj)
                this_registerWithApp._stepState.value = this_registerWithApp._stepState.value.copy(
                    isLoading = false,
                    success = true
                )
                onResult.invoke(true, "注册成功")
            } else {
                val errorCode = apiResponse?.errorCode
                // Two specific error codes map to fixed messages. Any other code uses the server's
                // errorMsg, and falls back to a generic failure text when that field or the whole
                // body is null.
                val errorMsg = when {
                    errorCode == "000005" -> "邮箱已被注册或域名不支持"
                    errorCode == "000002" -> "参数验证失败"
                    apiResponse != null -> apiResponse.errorMsg ?: "注册失败"
                    else -> "注册失败"
                }
                this_registerWithApp._stepState.value = this_registerWithApp._stepState.value.copy(
                    isLoading = false,
                    error = errorMsg
                )
                onResult.invoke(false, errorMsg)
            }
        } catch (e: Exception) {
            // A null exception message is replaced by an empty string before it is formatted into
            // the localized exception text.
            val detail = context.getString(R.string.step_auth_register_exception, e.message ?: "")
            this_registerWithApp._stepState.value = this_registerWithApp._stepState.value.copy(
                isLoading = false,
                error = detail
            )
            onResult.invoke(false, detail)
        }
    }
}
