/*
 * Loads the first page of multi-region packages into the view model's state. During a language
 * change it only clears the loading and relogin flags. A 401 asks the token manager whether a
 * relogin is needed and may launch a logout. A false success flag or another status is thrown and
 * caught as a user-facing error.
 */
package app.store

import com.milerix.android.R
import androidx.lifecycle.viewModelScope
import com.milerix.android.di.Dependencies
import com.milerix.android.utils.GlobalTokenManager
import com.milerix.android.utils.NetworkErrorHandler
import kotlinx.coroutines.launch

class LoadMultiRegionPackages(private val viewModel: StoreViewModel) {

    suspend fun run() {
        val _state = viewModel.mutableState

        // The load is skipped and needRelogin is cleared, so the screen is neither stuck loading
        // nor prompting for login.
        if (GlobalTokenManager.isInLanguageChangeProcess()) {
            println("StoreViewModel: 语言切换过程中，跳过加载多地区套餐，并清除needRelogin状态")
            _state.value = _state.value.copy(
                isLoading = false,
                isCountriesLoading = false,
                error = null,
                needRelogin = false
            )
            return
        }

        _state.value = _state.value.copy(isLoading = true, isCountriesLoading = false, error = null)

        try {
            // Only page 1 with 20 items is requested, and a blank search query is sent as null.
            val response = viewModel.apiService.getMultiRegionPackages(
                page = 1,
                pageSize = 20,
                query = _state.value.searchQuery.takeUnless { it.isBlank() }
            )

            if (response.isSuccessful) {
                val apiResponse = response.body()
                if (apiResponse != null && apiResponse.success) {
                    val packages = apiResponse.data ?: emptyList()

                    // A full page implies more may exist: 20 packages gives true, 19 gives false.
                    // A null data list counts as empty.
                    _state.value = _state.value.copy(
                        isLoading = false,
                        isCountriesLoading = false,
                        error = null,
                        multiRegionPackages = packages,
                        hasMoreMultiRegionPackages = packages.size >= 20,
                        isInitialLoad = false
                    )

                    // Completion is only reported when metrics were started elsewhere, because
                    // this loader never begins them.
                    if (_state.value.initializationMetrics != null) {
                        viewModel.completeInitialization(packages.size, response.code())
                    }

                } else {
                    val errorMsg = apiResponse?.errorMsg ?: "获取多地区套餐失败"
                    // Throwing sends a failed body to the catch block, which gives it the same
                    // message and failure recording as network errors.
                    throw Exception(errorMsg)
                }
            } else {
                val responseCode = response.code()

                // A 401 is handled here rather than thrown, so no initialization failure is
                // recorded for it.
                if (responseCode == 401) {
                    val isLanguageSwitchRelated = GlobalTokenManager.needReloginSmart()
                    println("StoreViewModel: 401错误 - 智能检查结果: $isLanguageSwitchRelated")

                    _state.value = _state.value.copy(
                        isLoading = false,
                        isCountriesLoading = false,
                        error = if (isLanguageSwitchRelated) Dependencies.context.getString(R.string.login_expired_relogin) else Dependencies.context.getString(R.string.network_request_failed_retry),
                        needRelogin = isLanguageSwitchRelated
                    )

                    if (isLanguageSwitchRelated) {
                        // Logout runs in a separate coroutine, so run() returns without waiting
                        // for it.
                        viewModel.viewModelScope.launch {
                            LogoutSuspendLambda(viewModel)()
                        }
                    }
                } else {
                    throw Exception("网络请求失败: $responseCode")
                }
            }
        } catch (e: Exception) {
            _state.value = _state.value.copy(
                isLoading = false,
                isCountriesLoading = false,
                error = NetworkErrorHandler.getUserFriendlyErrorMessage(Dependencies.context, e)
            )

            if (_state.value.initializationMetrics != null) {
                viewModel.recordInitializationFailure(apiResponseCode = null, errorType = "exception_${e.javaClass.simpleName}")
            }
        }
    }
}
