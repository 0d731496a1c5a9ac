/*
 * Loads the user's eSIM list into the view model's state in three stages. It defers while a
 * language change is in progress, then waits up to 8 seconds for GlobalTokenManager to become
 * ready, then requests the list with the stored token. A failure that asks for re-login is
 * confirmed with needReloginSmart. If it is confirmed, needRelogin is set and the error text is
 * cleared; otherwise the message is shown.
 */
package esim.ui

import com.milerix.android.R
import com.milerix.android.di.Dependencies
import com.milerix.android.utils.ApiResponseHandler
import com.milerix.android.utils.GlobalTokenManager
import kotlinx.coroutines.delay

// 加载eSIM列表；需要重新登录时经GlobalTokenManager智能检查后决定是否显示eSIM详情
internal suspend fun EsimViewModel.loadEsimsAction() {
    // 检查是否正在进行语言切换，如果是则延迟加载
    if (GlobalTokenManager.isInLanguageChangeProcess()) {
        println("EsimViewModel: 语言切换过程中，保持加载状态并延迟重新加载")
        // Loading stays true and showEsimDetails is forced false, so the screen stays in its
        // loading view during the wait.
        _uiState.value = _uiState.value.copy(isLoading = true, error = null, showEsimDetails = false)
        delay(2000) // 延迟2秒重新尝试加载
        // loadEsimList launches a new coroutine and this one returns. The check therefore repeats
        // every 2 seconds until the language change ends.
        loadEsimList()
        return
    }

    _uiState.value = _uiState.value.copy(isLoading = true, error = null)

    // 等待GlobalTokenManager状态就绪，超时8秒
    val isTokenReady = GlobalTokenManager.waitForTokenReady(timeoutMs = 8000L)
    // A timeout is only logged. Execution continues, and the token read below decides the outcome.
    if (!isTokenReady) {
        println("EsimViewModel: 等待token状态就绪超时（8秒）")
    } else {
        println("EsimViewModel: GlobalTokenManager状态已就绪")
    }
    
    val token = authManager.getToken()
    
    println("EsimViewModel: 开始加载eSIM列表，token存在: ${token != null}")
    
    if (token == null) {
        println("EsimViewModel: token为null，检查是否需要重新登录")
        val needRelogin = GlobalTokenManager.needReloginSmart()
        // With no token, a confirmed re-login sets needRelogin without any text. Otherwise the
        // localized login-required string is taken from the app context and shown.
        _uiState.value = _uiState.value.copy(
            isLoading = false,
            error = if (needRelogin) null else Dependencies.getContext().getString(R.string.login_required),
            needRelogin = needRelogin
        )
        return
    }
    
    val authHeader = "Bearer $token"
    val response = apiService.getUserEsims(authHeader)
    
    // 使用 ApiResponseHandler 处理响应
    val result = ApiResponseHandler.handleResponse(response) { it.obj }
    
    when (result) {
        is ApiResponseHandler.ApiResult.Success -> {
            // Null data becomes an empty list, and needRelogin is reset to false after a
            // successful load.
            _uiState.value = _uiState.value.copy(
                isLoading = false,
                esims = result.data ?: emptyList(),
                needRelogin = false
            )
        }

        is ApiResponseHandler.ApiResult.Error -> {
            // 使用智能检查结果
            val actualShowEsimDetails =
                if (result.needRelogin) GlobalTokenManager.needReloginSmart() else false
            println("EsimViewModel: API错误处理 - 原始needRelogin: ${result.needRelogin}, " +
                    "智能检查结果: $actualShowEsimDetails")
            _uiState.value = _uiState.value.copy(
                isLoading = false,
                error = if (actualShowEsimDetails) null else result.message,
                needRelogin = actualShowEsimDetails
            )
        }
    }
}
