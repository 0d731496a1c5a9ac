/*
 * Sends a contact form through ContactViewModel's apiService and writes the result into the view
 * model's mutable UI state. submit() builds a ContactFormRequest from its four strings, and a 2xx
 * response with a non-null body becomes success with the server's message. A null body or a
 * non-2xx status becomes an error text, and any exception becomes a message from
 * NetworkErrorHandler. Every path sets isSubmitting to false, and nothing here sets it to true.
 */
package ui.account

import com.milerix.android.data.model.ContactFormRequest
import com.milerix.android.ui.viewmodels.ContactViewModel

internal class SubmitContactFormLambda(
    private val name: String,
    private val email: String,
    private val subject: String,
    private val message: String,
    private val viewModel: ContactViewModel
) {
    suspend fun submit() {
        val state = viewModel.mutableUiState
        val tag = viewModel.TAG
        try {
            val request = ContactFormRequest(
                name = name,
                email = email,
                subject = subject,
                message = message
            )
            android.util.Log.d(tag, "提交联系表单: name=${name}, email=${email}, subject=${subject}")
            val response = viewModel.apiService.submitContactForm(request)
            if (response.isSuccessful) {
                val body = response.body()
                if (body != null) {
                    android.util.Log.d(tag, "表单提交成功: ${body.message}")
                    // The current state is copied, so any field not named here keeps its earlier
                    // value.
                    state.value = state.value.copy(
                        isSubmitting = false,
                        isSuccess = true,
                        successMessage = body.message
                    )
                } else {
                    android.util.Log.e(tag, "表单提交成功但响应体为空")
                    state.value = state.value.copy(
                        isSubmitting = false,
                        error = "服务器响应异常"
                    )
                }
            } else {
                // The error body is read only for the log. The user's message depends on the
                // status code alone: 400 and 429 each get their own text, and any other code, such
                // as 500, gets the generic one.
                val errorBody = response.errorBody()?.string() ?: "未知错误"
                android.util.Log.e(tag, "表单提交失败: HTTP ${response.code()}, $errorBody")
                val errorMessage = when (response.code()) {
                    400 -> "表单数据无效，请检查输入"
                    429 -> "请求过于频繁，请稍后再试"
                    else -> "提交失败，请稍后再试"
                }
                state.value = state.value.copy(
                    isSubmitting = false,
                    error = errorMessage
                )
            }
        } catch (e: Exception) {
            // The context comes from Dependencies because this class holds no context of its own.
            val context = com.milerix.android.di.Dependencies.getContext()
            val errorMessage = com.milerix.android.utils.NetworkErrorHandler.getUserFriendlyErrorMessage(
                context,
                e
            )
            android.util.Log.e(tag, "提交表单异常: ${e.message}")
            state.value = state.value.copy(
                isSubmitting = false,
                error = errorMessage
            )
        }
    }
}
