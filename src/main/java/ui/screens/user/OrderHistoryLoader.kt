/*
 * Loads the signed-in user's orders into the uiState of a UserProfileViewModel, using that view
 * model's API service and auth manager. load runs loadOrders and then logs that it finished.
 * loadOrders marks loading, fetches orders with the stored bearer token, and writes back the
 * items, an error message or a relogin flag. After a successful fetch it also tries to refresh the
 * user profile.
 */
package ui.screens.user

import androidx.lifecycle.viewModelScope
import com.milerix.android.di.Dependencies
import com.milerix.android.utils.GlobalTokenManager
import com.milerix.android.utils.NetworkErrorHandler
import kotlinx.coroutines.launch

/**
 * 订单历史加载器
 */
class OrderHistoryLoader(private val viewModel: UserProfileViewModel) {
    
    /**
     * 加载订单历史
     */
    suspend fun load() {
        loadOrders()
        // This still runs after loadOrders returns early or catches an exception, since both of
        // those end inside loadOrders.
        println("UserViewModel: === Order loading completed ===")
    }
    
    /**
     * 加载订单
     */
    private suspend fun loadOrders() {
        val apiService = viewModel.apiService
        val authManager = viewModel.authManager
        val uiState = viewModel.uiState
        // The flag is set before any network call, and every branch below clears it again, so no
        // handled outcome leaves loading switched on.
        uiState.value = uiState.value.copy(isLoadingOrders = true)
        println("UserViewModel: === Loading order history ===")
        try {
            // 从认证管理器获取token
            val token = authManager.getToken() ?: run {
                // With no token no request is made: the orders are emptied and loading ends, with
                // no error shown.
                println("UserViewModel: User not logged in, cannot load orders")
                uiState.value = uiState.value.copy(orders = emptyList(), isLoadingOrders = false)
                return
            }
            
            val response = apiService.getOrders("Bearer $token")
            if (response.isSuccessful) {
                val ordersResponse = response.body()
                // A 2xx reply with a null body, or with success not true, goes to the else branch
                // and empties the orders.
                if (ordersResponse?.success == true) {
                    // A null obj or items becomes an empty list, and the log line uses the same
                    // fallback, so it reports 0.
                    uiState.value = uiState.value.copy(
                        orders = ordersResponse.obj?.items ?: emptyList(),
                        isLoadingOrders = false
                    )
                    println("UserViewModel: Order data loaded successfully, ${ordersResponse.obj?.items?.size ?: 0} orders")
                    
                    // 尝试获取用户信息，但不强制要求成功
                    try {
                        println("UserViewModel: Attempting to get user profile")
                        // This uses the same token and runs only after the orders succeed. Its own
                        // catch keeps a failure from reaching the outer handler, which would wipe
                        // the orders already loaded.
                        val profileResponse = apiService.getUserProfile("Bearer $token")
                        if (profileResponse.isSuccessful) {
                            val profileData = profileResponse.body()
                            if (profileData?.success == true && profileData.obj != null) {
                                val userInfo = profileData.obj
                                println("UserViewModel: Get user profile success")
                                // The profile is saved to authManager first, then copied into
                                // uiState.
                                authManager.saveUser(userInfo)
                                uiState.value = uiState.value.copy(user = userInfo)
                                println("UserViewModel: User info updated to uiState")
                            }
                        }
                    } catch (e: Exception) {
                        println("UserViewModel: Get user profile failed: ${e.message}")
                    }
                    
                    // 预加载所有订单的套餐详情，确保界面显示时数据已准备好
                    viewModel.viewModelScope.launch {
                        val orders = uiState.value.orders
                        if (orders.isNotEmpty()) {
                        }
                    }
                } else {
                    println("UserViewModel: Order API returned success=false")
                    uiState.value = uiState.value.copy(orders = emptyList(), isLoadingOrders = false)
                }
            } else {
                // The error body is read once into errorBody and reused, because an OkHttp
                // response body can be consumed only once.
                val errorBody = response.errorBody()?.string()
                println("UserViewModel: Order API request failed - ${response.code()}: ${response.message()}")
                println("UserViewModel: Error content: $errorBody")
                
                if (response.code() == 401) {
                    val shouldRelogin = GlobalTokenManager.needReloginSmart()
                    println("UserViewModel: loadOrderHistory 401 error - smart check result: $shouldRelogin")
                    // On 401 the current orders are kept and the error is cleared.
                    // GlobalTokenManager.needReloginSmart decides the relogin flag, and logout
                    // happens only when it returns true.
                    uiState.value = uiState.value.copy(
                        isLoadingOrders = false,
                        error = null,
                        needRelogin = shouldRelogin
                    )
                    if (shouldRelogin) {
                        authManager.logout()
                    }
                } else {
                    // 使用统一错误处理器处理非401错误
                    val apiErrorMessage = NetworkErrorHandler.handleApiError(Dependencies.context, response.code(), errorBody)
                    uiState.value = uiState.value.copy(orders = emptyList(), isLoadingOrders = false, error = apiErrorMessage)
                }
            }
        } catch (e: Exception) {
            println("UserViewModel: Order loading exception - ${e.message}")
            e.printStackTrace()
            
            // 使用统一错误处理器处理异常
            val friendlyMessage = NetworkErrorHandler.getUserFriendlyErrorMessage(Dependencies.context, e)
            // Any thrown Exception ends here, whether from the token read or the order request,
            // with the orders cleared and a friendly message set.
            uiState.value = uiState.value.copy(
                orders = emptyList(),
                isLoadingOrders = false,
                error = friendlyMessage
            )
        }
    }
}
