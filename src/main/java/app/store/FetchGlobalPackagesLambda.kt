/*
 * Loads the first page of global packages, filtered by the current search text, into the store
 * view model's UI state. While a language change is in progress it only clears the loading, error
 * and relogin flags and returns. Otherwise it sets a loading flag and calls the API. Success
 * replaces the global package list. A 401 decides between forced relogin and an unauthorized
 * message. Other failures are thrown into the catch block, which sets a user-facing error.
 * Initialization metrics, when present, are completed on success and marked failed on exceptions.
 */
package app.store

import com.milerix.android.R
import com.milerix.android.di.Dependencies
import com.milerix.android.utils.GlobalTokenManager
import com.milerix.android.utils.NetworkErrorHandler
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class FetchGlobalPackagesLambda(private val viewModel: StoreViewModel) {

    suspend operator fun invoke() {
        // 🔧 在语言切换过程中跳过加载全球套餐
        if (GlobalTokenManager.isInLanguageChangeProcess()) {
            println("StoreViewModel: 语言切换过程中，跳过加载全球套餐，并清除needRelogin状态")
            // No request is made in this case, so every loading, error and relogin flag is reset
            // to leave the screen idle.
            viewModel._uiState.value = viewModel._uiState.value.copy(
                isLoading = false,
                isLoadingMore = false,
                error = null,
                needRelogin = false
            )
            return
        }

        viewModel._uiState.value = viewModel._uiState.value.copy(isLoading = true, isLoadingMore = false, error = null)

        try {
            val page = 1
            val limit = 20
            // A blank query is turned into null so the request carries no search filter.
            val search = viewModel._uiState.value.searchQuery.takeIf { it.isNotBlank() }

            val response = viewModel.apiService.getGlobalPackages(
                page = page,
                limit = limit,
                search = search
            )

            if (response.isSuccessful) {
                val result = response.body()
                // A missing body or success == false goes to the else branch and is rethrown,
                // sharing the catch path with network errors.
                if (result?.success == true) {
                    val globalData = result.data ?: emptyList()
                    // There is no pagination object here, so hasMoreGlobalPackages comes from page
                    // size: with limit 20, 20 items gives true and 19 gives false; exactly 20
                    // gives true even when nothing follows.
                    viewModel._uiState.value = viewModel._uiState.value.copy(
                        isLoading = false,
                        isLoadingMore = false,
                        error = null,
                        globalPackages = globalData,
                        hasMoreGlobalPackages = globalData.size >= limit,
                        currentGlobalPage = page,
                        isInitialLoad = false
                    )

                    // 记录成功指标
                    if (viewModel._uiState.value.initializationMetrics != null) {
                        viewModel.completeInitialization(globalData.size, response.code())
                    }
                } else {
                    val errorMsg = result?.errorMsg ?: "获取全球套餐失败"
                    throw Exception(errorMsg)
                }
            } else if (response.code() == 401) {
                // 🔒 401错误：使用智能本地检查
                val needsRelogin = GlobalTokenManager.needReloginSmart()

                println("StoreViewModel: 401错误 - 智能检查结果: $needsRelogin")

                viewModel._uiState.value = viewModel._uiState.value.copy(
                    isLoading = false,
                    isLoadingMore = false,
                    error = if (needsRelogin) {
                        Dependencies.context.getString(R.string.session_expired_message)
                    } else {
                        Dependencies.context.getString(R.string.api_error_unauthorized)
                    },
                    needRelogin = needsRelogin
                )

                // 如果确实需要重新登录，执行登出操作
                if (needsRelogin) {
                    // Logout is launched separately in viewModelScope and not awaited.
                    viewModel.viewModelScope.launch {
                        viewModel.authManager.logout()
                    }
                }
                // The early return keeps a 401 out of the catch block, so it records no
                // initialization failure metric.
                return
            } else {
                throw Exception("网络请求失败: ${response.code()}")
            }
        } catch (e: Exception) {
            val userFriendlyMessage = NetworkErrorHandler.getUserFriendlyErrorMessage(Dependencies.context, e)
            viewModel._uiState.value = viewModel._uiState.value.copy(
                isLoading = false,
                isLoadingMore = false,
                error = userFriendlyMessage
            )

            // 记录失败指标
            if (viewModel._uiState.value.initializationMetrics != null) {
                // The reason string is built from the exception class name, e.g.
                // exception_Exception for the errors thrown in this method.
                viewModel.recordInitializationFailure(null, "exception_${e::class.java.simpleName}")
            }
        }
    }
}
