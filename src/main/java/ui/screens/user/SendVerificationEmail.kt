/*
 * Sends a verification email for the given user and records the outcome in the view model's UI
 * state. Every exit path clears isSendingEmail. Only a confirmed success starts the resend
 * cooldown, which runs in its own viewModelScope coroutine, so this function returns while the
 * countdown continues.
 */
package ui.screens.user

import androidx.lifecycle.viewModelScope
import com.milerix.android.R
import com.milerix.android.data.model.User
import com.milerix.android.utils.GlobalTokenManager
import com.milerix.android.utils.NetworkErrorHandler
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * 发送验证邮件
 */
suspend fun EmailVerificationViewModel.sendVerificationEmail(user: User) {
    // 设置发送状态
    _uiState.value = _uiState.value.copy(
        isSendingEmail = true,
        error = null
    )

    try {
        // With no token no request is sent; needReloginSmart decides whether the user must sign in
        // again or only sees a generic retry message.
        val token = authManager.getToken()
        if (token == null) {
            val shouldRelogin = GlobalTokenManager.needReloginSmart()
            println("EmailVerificationViewModel: sendVerificationEmail token为null - 智能检查结果: $shouldRelogin")
            _uiState.value = _uiState.value.copy(
                isSendingEmail = false,
                error = if (shouldRelogin) context.getString(R.string.network_error_401_message) else "网络请求失败，请重试",
                needRelogin = shouldRelogin
            )
            return
        }
        
        // 创建RequestBody（包装邮箱数据）
        val emailData = JSONObject().apply {
            put("email", user.email)
        }
        val requestBody = emailData.toString().toRequestBody("application/json".toMediaTypeOrNull())
        
        val response = apiService.resendVerificationEmail("Bearer $token", requestBody)
        
        if (response.isSuccessful) {
            // A 2xx status alone is not success: the body must be a map whose success entry is
            // Boolean true, and anything else falls through to the error handling below.
            val resendResponse = response.body() as? Map<String, Any>
            if (resendResponse?.get("success") == true) {
                // 开始60秒倒计时
                _uiState.value = _uiState.value.copy(
                    isSendingEmail = false,
                    verificationSuccess = false,
                    cooldownSeconds = 60,
                    canResend = false
                )
                
                // Ticks cooldownSeconds from 60 down to 1 once per second, then sets it to 0 and
                // re-enables resending about 60 seconds after launch.
                viewModelScope.launch {
                    for (i in 60 downTo 1) {
                        _uiState.value = _uiState.value.copy(cooldownSeconds = i)
                        delay(1000)
                    }
                    _uiState.value = _uiState.value.copy(cooldownSeconds = 0, canResend = true)
                }
                return
            }
        }

        // 请求失败或响应未标记成功
        if (response.code() == 401) {
            // 处理401错误 - 智能检查是否需要重新登录
            val shouldRelogin = GlobalTokenManager.needReloginSmart()
            println("EmailVerificationViewModel: sendVerificationEmail 401错误 - 智能检查结果: $shouldRelogin")
            // When re-login is required, error stays null and logout runs after the state update;
            // otherwise a generic retry message is shown.
            _uiState.value = _uiState.value.copy(
                isSendingEmail = false,
                error = if (shouldRelogin) null else "网络请求失败，请重试",
                needRelogin = shouldRelogin
            )
            if (shouldRelogin) {
                authManager.logout()
            }
        } else {
            // Other status codes, including a 2xx without success true, are turned into a message
            // by NetworkErrorHandler.
            val errorMessage = NetworkErrorHandler.handleApiError(context, response.code(), null)
            _uiState.value = _uiState.value.copy(
                isSendingEmail = false,
                error = errorMessage
            )
        }
        
    } catch (e: Exception) {
        // 网络错误处理
        val errorMessage = NetworkErrorHandler.getUserFriendlyErrorMessage(context, e)
        // Exceptions from the token lookup, the request or logout all end up here.
        _uiState.value = _uiState.value.copy(
            isSendingEmail = false,
            error = errorMessage
        )
    }
}
