/*
 * Loads the signed-in user's profile into the view model's uiState and then triggers an order
 * refresh. load first marks loading and clears the error. It stops early, asking for relogin, if
 * the token manager is not ready within the 3000 timeout, and it also stops while a language
 * change is under way. Otherwise fetchUserProfile reads the token, calls getUserProfile with a
 * Bearer header and saves the user through authManager. Missing tokens, 401s, other HTTP failures,
 * empty bodies and exceptions each map to either needRelogin or an error message. Each branch
 * resets isLoadingOrders to false, and every update uses copy so the other uiState fields survive.
 */
package ui.screens.user

import com.milerix.android.R
import com.milerix.android.di.Dependencies
import com.milerix.android.utils.GlobalTokenManager
import com.milerix.android.utils.NetworkErrorHandler

/**
 * Keeps no state of its own; it reads and writes viewModel.uiState and uses the view model's
 * authManager and apiService.
 */
class UserProfileLoader(private val viewModel: UserProfileViewModel) {
    suspend fun load() {
        viewModel.uiState.value = viewModel.uiState.value.copy(
            isLoadingOrders = true,
            error = null
        )
        println("UserViewModel: === Loading user profile ===")
        
        // 检查TokenManager状态
        if (!GlobalTokenManager.waitForTokenReady(3000)) {
            // When the token manager is not ready, no request is made and the UI is sent toward
            // login instead of showing an error.
            println("UserViewModel: Token manager not ready, enforcing login state")
            viewModel.uiState.value = viewModel.uiState.value.copy(
                isLoadingOrders = false,
                needRelogin = true
            )
            return
        }
        
        // 检查是否在语言切换过程中
        if (GlobalTokenManager.isInLanguageChangeProcess()) {
            // During a language change the load is skipped with needRelogin set to false, so the
            // screen shows neither an error nor a login prompt; nothing here reschedules the load.
            println("UserViewModel: Language change in progress, delaying profile load")
            viewModel.uiState.value = viewModel.uiState.value.copy(
                isLoadingOrders = false,
                needRelogin = false
            )
            return
        }
        
        // 加载用户信息
        fetchUserProfile()
        
        println("UserViewModel: === User info loading completed ===")
    }

    /**
     * The outer try catches failures outside the request, such as getToken throwing. The inner try
     * covers the request, parsing, saving and the state update.
     */
    private suspend fun fetchUserProfile() {
        try {
            // 获取Token
            val authToken = viewModel.authManager.getToken()
            // A missing token does not force login by itself: needReloginSmart decides, and its
            // result is stored as is.
            if (authToken == null) {
                val needRelogin = GlobalTokenManager.needReloginSmart()
                println("UserViewModel: No token found, smart check result: $needRelogin")
                viewModel.uiState.value = viewModel.uiState.value.copy(
                    isLoadingOrders = false,
                    needRelogin = needRelogin
                )
                return
            }
            
            // 获取用户信息
            println("UserViewModel: Fetching user info from server")
            try {
                val response = viewModel.apiService.getUserProfile("Bearer $authToken")
                
                if (!response.isSuccessful) {
                    // A 401 counts as an auth failure. logout runs only when needReloginSmart
                    // returns true, so a false result leaves the stored credentials in place.
                    if (response.code() == 401) {
                        val needRelogin = GlobalTokenManager.needReloginSmart()
                        println("UserViewModel: 401 response, smart check result: $needRelogin")
                        viewModel.uiState.value = viewModel.uiState.value.copy(
                            isLoadingOrders = false,
                            needRelogin = needRelogin
                        )
                        if (needRelogin) {
                            viewModel.authManager.logout()
                        }
                        return
                    }
                    // Any other non-success code shows the numeric code in the error; for example,
                    // a 500 gives "Failed to get user info: 500".
                    println("UserViewModel: Failed to get user info, status code: ${response.code()}")
                    viewModel.uiState.value = viewModel.uiState.value.copy(
                        isLoadingOrders = false,
                        error = "Failed to get user info: ${response.code()}"
                    )
                    return
                }
                
                // 解析响应
                val responseObj = response.body()
                // A null body and a body with success false both yield a null user, so both get
                // the same localized message as empty user data.
                val user = responseObj?.let { obj ->
                    if (obj.success) obj.obj else null
                }
                if (user == null) {
                    println("UserViewModel: Server returned empty user data")
                    viewModel.uiState.value = viewModel.uiState.value.copy(
                        isLoadingOrders = false,
                        error = Dependencies.context.getString(R.string.get_user_info_failed)
                    )
                    return
                }
                
                println("UserViewModel: User info fetch successful")
                println("UserViewModel: User data received")
                
                // 保存用户信息
                viewModel.authManager.saveUser(user)
                
                // 更新UI状态
                viewModel.uiState.value = viewModel.uiState.value.copy(
                    user = user,
                    isLoadingOrders = false,
                    error = null
                )
                
                println("UserViewModel: UI state updated - User present: ${viewModel.uiState.value.user != null}")
                
                // 加载订单信息
                try {
                    // A failure while loading orders is only logged, so the profile that was just
                    // loaded stays shown with no error.
                    viewModel.refresh()
                } catch (e: Exception) {
                    println("UserViewModel: Background order loading failed: ${e.message}")
                }
            } catch (e: Exception) {
                println("UserViewModel: Failed to get user info: ${e.message}")
                
                // Exceptions on the request path split two ways: auth errors get the same
                // needReloginSmart check and conditional logout as a 401, and all others become a
                // user-friendly message.
                if (NetworkErrorHandler.isAuthenticationError(e)) {
                    val needRelogin = GlobalTokenManager.needReloginSmart()
                    println("UserViewModel: Authentication error, smart check result: $needRelogin")
                    viewModel.uiState.value = viewModel.uiState.value.copy(
                        isLoadingOrders = false,
                        needRelogin = needRelogin
                    )
                    if (needRelogin) {
                        viewModel.authManager.logout()
                    }
                } else {
                    val errorMessage = NetworkErrorHandler.getUserFriendlyErrorMessage(Dependencies.context, e)
                    viewModel.uiState.value = viewModel.uiState.value.copy(
                        isLoadingOrders = false,
                        error = errorMessage
                    )
                }
            }
        } catch (e: Exception) {
            println("UserViewModel: User info loading exception: ${e.message}")
            e.printStackTrace()
            
            // Applies the same split as the inner catch, for exceptions raised outside it,
            // including any thrown while the inner catch handles an error.
            if (!NetworkErrorHandler.isAuthenticationError(e)) {
                val errorMessage = NetworkErrorHandler.getUserFriendlyErrorMessage(Dependencies.context, e)
                viewModel.uiState.value = viewModel.uiState.value.copy(
                    isLoadingOrders = false,
                    error = errorMessage
                )
            } else {
                val needRelogin = GlobalTokenManager.needReloginSmart()
                println("UserViewModel: Authentication error, smart check result: $needRelogin")
                viewModel.uiState.value = viewModel.uiState.value.copy(
                    isLoadingOrders = false,
                    needRelogin = needRelogin
                )
                if (needRelogin) {
                    viewModel.authManager.logout()
                }
            }
        }
    }
}
