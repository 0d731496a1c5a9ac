/*
 * Holds the eSIM screen state in a single StateFlow and updates it from coroutines in
 * viewModelScope. loadEsim fetches the user's whole eSIM list and picks one entry by id or ICCID,
 * while loadEsimList and refresh delegate to loadEsimsAction to fill the list. Both paths read the
 * token from authManager, send it as a Bearer header and pass the response through
 * ApiResponseHandler. An error that asks for re-login is checked again with
 * GlobalTokenManager.needReloginSmart before needRelogin is set. Every update copies the previous
 * state, so fields a call doesn't set keep their old values.
 */
package esim.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.milerix.android.data.api.ApiService
import com.milerix.android.di.Dependencies
import com.milerix.android.utils.ApiResponseHandler
import com.milerix.android.utils.AuthManager
import com.milerix.android.utils.GlobalTokenManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class EsimViewModel : ViewModel() {
    internal val apiService: ApiService = Dependencies.apiService
    internal val authManager: AuthManager = Dependencies.authManager

    /**
     * The initial state is passed positionally, so each of the eight arguments depends on the
     * parameter order of EsimUiState's constructor.
     */
    internal val _uiState = MutableStateFlow(EsimUiState(false, null, emptyList(), null, null, false, false, false))
    /**
     * mutableUiState and mutableState both return the same MutableStateFlow as _uiState, while
     * state exposes it read-only.
     */
    val mutableUiState get() = _uiState
    val mutableState get() = _uiState
    val state: StateFlow<EsimUiState> = _uiState.asStateFlow()

    fun loadEsim(esimId: String) {
        // This runs before the coroutine starts, so the UI enters loading and drops any old error
        // as soon as the call is made.
        _uiState.value = _uiState.value.copy(isLoading = true, error = null)
        viewModelScope.launch {
            try {
                val token = authManager.getToken()
                // Without a token, loading ends with a not-logged-in error and selectedEsim keeps
                // its previous value.
                if (token == null) {
                    _uiState.value = _uiState.value.copy(
                        isLoading = false,
                        error = "未登录或令牌已过期"
                    )
                    return@launch
                }

                // 使用getUserEsims接口获取所有eSIM，然后找到匹配的
                val response = apiService.getUserEsims("Bearer $token")

                // 使用 ApiResponseHandler 处理响应
                val result = ApiResponseHandler.handleResponse(response) { it.obj }

                when (result) {
                    is ApiResponseHandler.ApiResult.Success -> {
                        // 从所有eSIM中找到匹配的eSIM
                        val matchedEsim = result.data?.find { it.id == esimId || it.iccid == esimId }
                        // An eSIM matches if either id or ICCID equals the argument, and the
                        // first match wins. With no match or null data, selectedEsim becomes null
                        // and the not-found error is set.
                        _uiState.value = _uiState.value.copy(
                            isLoading = false,
                            selectedEsim = matchedEsim,
                            error = if (matchedEsim == null) "未找到指定的eSIM" else null
                        )
                    }

                    is ApiResponseHandler.ApiResult.Error -> {
                        // 使用智能检查结果
                        val actualShowEsimDetails = if (result.needRelogin) GlobalTokenManager.needReloginSmart() else false
                        println("EsimViewModel: loadEsim API错误 - 需要重新登录: ${result.needRelogin}, " +
                                "智能检查: ${GlobalTokenManager.needReloginSmart()}, " +
                                "最终显示EsimDetails: $actualShowEsimDetails")
                        // If re-login is confirmed, the error text is cleared so the UI acts on
                        // needRelogin alone. Otherwise the handler's message is shown and
                        // needRelogin is false.
                        _uiState.value = _uiState.value.copy(
                            isLoading = false,
                            error = if (actualShowEsimDetails) null else result.message,
                            needRelogin = actualShowEsimDetails,
                            navigateToStore = false // 401/403错误不导航商店
                        )
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Any exception from the token read, the request or the handler ends loading with
                // its message, or with a generic network-error text when the message is null.
                _uiState.value = _uiState.value.copy(
                    isLoading = false,
                    error = e.message ?: "网络错误"
                )
            }
        }
    }

    fun loadEsimList() {
        // loadEsimsAction is a suspend extension, so it needs this coroutine. It sets the loading
        // flag itself.
        viewModelScope.launch {
            loadEsimsAction()
        }
    }

    fun refresh() = loadEsimList()

    /** 退出登录后转到登录页 */
    fun logoutAndNavigateToLogin(onNavigateToLogin: () -> Unit) {
        viewModelScope.launch {
            // The callback runs only after logout returns, so the navigation follows the logout.
            authManager.logout()
            onNavigateToLogin()
        }
    }
}
