/*
 * Loads the next page of global packages and appends it to the store view model's state. It
 * follows the same order of steps as the country loader: raise isLoadingMore, request page
 * currentGlobalPage + 1 with a limit of 20 and an optional search query, then write one state
 * copy. That copy holds either the merged data or an error, and every path clears isLoadingMore.
 * It differs in how it decides whether more pages exist and in building its own messages through a
 * language-adjusted context.
 */
package app.store

import androidx.lifecycle.viewModelScope
import com.milerix.android.R
import com.milerix.android.data.preferences.LanguageHelper
import com.milerix.android.di.Dependencies
import com.milerix.android.utils.GlobalTokenManager
import com.milerix.android.utils.NetworkErrorHandler
import kotlinx.coroutines.launch

class FetchGlobalPackages(
    private val viewModel: StoreViewModel
) {
    /**
     * Loads the next global-package page and puts it after the packages already held.
     */
    suspend operator fun invoke() {
        viewModel.mutableState.value = viewModel.state.value.copy(
            isLoadingMore = true
        )
        try {
            // The counter in state advances only when a successful body arrives.
            val page = viewModel.state.value.currentGlobalPage + 1
            val fq = viewModel.state.value.searchQuery.takeIf { it.isNotBlank() }
            val response = viewModel.apiService.getGlobalPackages(page = page, limit = 20, search = fq)
            if (response.isSuccessful) {
                val responseData = response.body()
                if (responseData?.success == true) {
                    val packages = responseData.data ?: emptyList()
                    // The packages are concatenated without removing repeated entries.
                    val merged = viewModel.state.value.globalPackages + packages
                    // No pagination object is read here. A page of exactly 20 items keeps
                    // hasMoreGlobalPackages true, while 19 or fewer ends paging. The page counter
                    // always becomes the previous value + 1, e.g. 3 to 4.
                    viewModel.mutableState.value = viewModel.state.value.copy(
                        isLoadingMore = false,
                        error = null,
                        globalPackages = merged,
                        hasMoreGlobalPackages = packages.size >= 20,
                        currentGlobalPage = viewModel.state.value.currentGlobalPage + 1
                    )
                } else {
                    // The fallback text is resolved with the app language applied. The thrown
                    // exception is then turned into a message again by the catch below.
                    val context = LanguageHelper.applyLanguageToContext(Dependencies.context)
                    val errorMsg = responseData?.errorMsg
                        ?: context.getString(R.string.failed_to_fetch_regional_packages)
                    throw Exception(errorMsg)
                }
            } else {
                // On a 401, isLoading is also cleared and needRelogin is stored in state.
                if (response.code() == 401) {
                    val needRelogin = GlobalTokenManager.needReloginSmart()
                    println("StoreViewModel: 401错误 - 智能检查结果: $needRelogin")
                    val context = LanguageHelper.applyLanguageToContext(Dependencies.context)
                    viewModel.mutableState.value = viewModel.state.value.copy(
                        isLoading = false,
                        isLoadingMore = false,
                        error = if (needRelogin) {
                            context.getString(R.string.auth_token_expired_error_message)
                        } else {
                            context.getString(R.string.error_details_title)
                        },
                        needRelogin = needRelogin
                    )
                    // 仅当确认需要重新登录时才执行登出操作
                    if (needRelogin) {
                        // This runs on viewModelScope, so invoke returns before logout finishes.
                        // This path uses ReloginLogoutAction, not LogoutAction.
                        viewModel.viewModelScope.launch {
                            ReloginLogoutAction(viewModel).invoke()
                        }
                    }
                } else {
                    // Unlike the 401 branch, this call uses Dependencies.context directly, without
                    // LanguageHelper.
                    val errorMsg = NetworkErrorHandler.handleApiError(
                        Dependencies.context, 
                        response.code(), 
                        null
                    )
                    viewModel.mutableState.value = viewModel.state.value.copy(
                        isLoadingMore = false,
                        error = errorMsg
                    )
                }
            }
        } catch (e: Exception) {
            val userFriendlyError = NetworkErrorHandler.getUserFriendlyErrorMessage(Dependencies.context, e)
            viewModel.mutableState.value = viewModel.state.value.copy(
                isLoadingMore = false,
                error = userFriendlyError
            )
        }
    }
}
