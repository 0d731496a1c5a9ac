/*
 * Holds the profile screen's state in one MutableStateFlow, exposed read-only as state. Each
 * action launches a helper in viewModelScope, passing this view model so the helper can reach
 * uiState and both services; those jobs end when the view model is cleared.
 */
package ui.screens.user

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.milerix.android.data.api.ApiService
import com.milerix.android.di.Dependencies
import com.milerix.android.utils.AuthManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class UserProfileViewModel : ViewModel() {

    val uiState = MutableStateFlow(
        UserUiState(
            user = null,
            orders = emptyList(),
            packageDetails = emptyMap(),
            isLoading = false,
            isLoadingOrders = false,
            isUpdatingProfile = false,
            updateProfileSuccess = false,
            updateProfileError = null,
            error = null,
            needRelogin = false
        )
    )
    /**
     * Another name for the same flow, not a copy; writes through either are seen by state.
     */
    val _uiState get() = uiState
    val state: StateFlow<UserUiState> = uiState.asStateFlow()

    val apiService: ApiService = Dependencies.apiService
    val authManager: AuthManager = Dependencies.authManager
    init {
        val scope = viewModelScope
        scope.launch {
            // The initial load starts on construction, without any call from the screen.
            InitLoadCoroutine(this@UserProfileViewModel)()
        }
    }

    /**
     * 刷新数据
     */
    fun refresh() {
        val scope = viewModelScope
        scope.launch {
            RefreshCoroutine(this@UserProfileViewModel)()
        }
    }

    /**
     * 登出
     */
    fun signOut() {
        val scope = viewModelScope
        scope.launch {
            SignOutCoroutine(this@UserProfileViewModel)()
        }
    }

    /**
     * 更新用户资料
     */
    fun updateProfile(firstName: String, lastName: String, countryCode: String?) {
        val scope = viewModelScope
        scope.launch {
            UpdateProfileCoroutine(this@UserProfileViewModel, firstName, lastName, countryCode)()
        }
    }

    /**
     * 订单历史：已加载的订单不再重复请求，刷新按钮传 forceRefresh
     */
    fun fetchAllOrders(forceRefresh: Boolean = false) {
        // Orders come only from a full refresh; an empty list counts as not loaded, so a user with
        // no orders triggers a refresh on every call.
        if (forceRefresh || uiState.value.orders.isEmpty()) refresh()
    }

    /** 编辑资料的结果已处理（对话框关闭后清除） */
    fun clearUpdateProfileResult() {
        // Clears both result fields together so the outcome is not shown again after the dialog
        // closes.
        uiState.value = uiState.value.copy(updateProfileSuccess = false, updateProfileError = null)
    }
}
