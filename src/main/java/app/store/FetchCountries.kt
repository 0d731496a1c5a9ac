/*
 * Loads the next page of supported countries and appends it to the store view model's state. Each
 * call raises isLoadingMore and requests page currentCountryPage + 1. It then writes one new state
 * copy: the merged list and paging fields on success, or an error message on a 401, another HTTP
 * error or any thrown exception. Every exit path clears isLoadingMore.
 */
package app.store

import androidx.lifecycle.viewModelScope
import com.milerix.android.R
import com.milerix.android.di.Dependencies
import com.milerix.android.utils.GlobalTokenManager
import com.milerix.android.utils.NetworkErrorHandler
import kotlinx.coroutines.launch

class FetchCountries(
    private val viewModel: StoreViewModel
) {
    /**
     * Loads the next country page and places it after the countries already held.
     */
    suspend operator fun invoke() {
        // The flag is raised before the suspending request, and every later copy re-reads
        // state.value after the call, so fields changed in the meantime are kept.
        viewModel.mutableState.value = viewModel.state.value.copy(
            isLoadingMore = true
        )
        try {
            // With currentCountryPage at 0 this asks for page 1, but the stored counter moves only
            // after a successful body.
            val page = viewModel.state.value.currentCountryPage + 1
            // A blank or whitespace-only query is passed as null, so the search carries only real
            // text.
            val fq = viewModel.state.value.searchQuery.takeIf { it.isNotBlank() }
            val response = viewModel.apiService.getSupportedCountries(page = page, limit = 20, search = fq)
            if (response.isSuccessful) {
                val responseData = response.body()
                // A null body or a success other than true goes to the else branch, whose
                // exception is caught below.
                if (responseData?.success == true) {
                    val countries = responseData.data ?: emptyList()
                    val pagination = responseData.pagination
                    val merged = viewModel.state.value.countries + countries
                    // The list is concatenated as is, so repeated entries stay. Without
                    // pagination, hasMoreCountries becomes false and the page steps from the
                    // previous value, e.g. 2 to 3.
                    viewModel.mutableState.value = viewModel.state.value.copy(
                        isLoadingMore = false,
                        error = null,
                        countries = merged,
                        hasMoreCountries = pagination?.hasNext ?: false,
                        currentCountryPage = pagination?.page ?: (viewModel.state.value.currentCountryPage + 1)
                    )
                } else {
                    throw Exception(responseData?.errorMsg ?: "获取国家列表失败")
                }
            } else {
                // Only the 401 path also clears isLoading and stores needRelogin.
                if (response.code() == 401) {
                    val needRelogin = GlobalTokenManager.needReloginSmart()
                    println("StoreViewModel: 401错误 - 智能检查结果: $needRelogin")
                    viewModel.mutableState.value = viewModel.state.value.copy(
                        isLoading = false,
                        isLoadingMore = false,
                        error = if (needRelogin) {
                            Dependencies.context.getString(R.string.auth_token_expired_error_message)
                        } else {
                            Dependencies.context.getString(R.string.error_details_title)
                        },
                        needRelogin = needRelogin
                    )
                    // 仅当确认需要重新登录时才执行登出操作
                    if (needRelogin) {
                        // Logout runs in its own coroutine, so invoke returns without waiting for
                        // it.
                        viewModel.viewModelScope.launch {
                            LogoutAction(viewModel).invoke()
                        }
                    }
                } else {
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
            // Catches the else-branch exception as well as failures from the request itself.
            val userFriendlyError = NetworkErrorHandler.getUserFriendlyErrorMessage(Dependencies.context, e)
            viewModel.mutableState.value = viewModel.state.value.copy(
                isLoadingMore = false,
                error = userFriendlyError
            )
        }
    }
}
