/*
 * Owns the region packages screen state as a MutableStateFlow and publishes it read-only through
 * uiState. loadRegionPackages fetches page 1 itself and is the only path that fills regionInfo.
 * searchPackages runs SearchPackagesAction in viewModelScope. SearchPackagesAction and
 * LoadMorePackagesAction read apiService and write _uiState directly, which is why both are
 * internal. Each update copies the latest state value, so fields that an update does not name keep
 * their old values.
 */
package app.ui.regions

import androidx.compose.runtime.MutableState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.milerix.android.R
import com.milerix.android.data.api.ApiService
import com.milerix.android.di.Dependencies
import com.milerix.android.utils.NetworkErrorHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class RegionPackagesViewModel : ViewModel() {

    internal val apiService: ApiService = Dependencies.apiService

    /**
     * Starts empty, with currentPage 1 and hasMorePackages false, so nothing counts as loadable
     * until a reply sets hasNext.
     */
    internal val _uiState = MutableStateFlow(
        RegionPackagesUiState(
            isLoading = false,
            isLoadingMore = false,
            packages = emptyList(),
            regionInfo = null,
            hasMorePackages = false,
            currentPage = 1,
            error = null
        )
    )
    val uiState: StateFlow<RegionPackagesUiState> = _uiState.asStateFlow()
    /**
     * Gives back the same flow object as _uiState.
     */
    internal val mutableUiState get() = _uiState

    // Reloads page 1 with the query; a blank query loads without a filter.
    fun searchPackages(regionCode: String, query: String) {
        viewModelScope.launch { SearchPackagesAction(this@RegionPackagesViewModel, regionCode, query)() }
    }

    // Loads the page after the current one with the query in searchText.
    fun loadNextPage(regionCode: String, searchText: MutableState<String>) {
        SearchFieldCallback(1, this, regionCode, searchText)()
    }

    fun loadRegionPackages(regionCode: String) {
        viewModelScope.launch {
            // Clears any earlier error when the load starts, unlike the load-more path, which
            // keeps it.
            _uiState.value = _uiState.value.copy(
                isLoading = true, error = null
            )

            try {
                // No search argument is passed here, so this first load is always unfiltered.
                val response = apiService.getRegionPackages(regionCode, 1)

                if (response.isSuccessful) {
                    val body = response.body()
                    if (body?.success == true) {
                        val packages = body.data ?: emptyList()
                        val regionInfo = body.regionInfo
                        val pagination = body.pagination

                        // Replaces the list instead of appending to it. Without pagination in the
                        // reply, currentPage resets to 1 and hasMorePackages to false.
                        _uiState.value = _uiState.value.copy(
                            isLoading = false,
                            packages = packages,
                            regionInfo = regionInfo,
                            hasMorePackages = pagination?.hasNext ?: false,
                            currentPage = pagination?.page ?: 1,
                            error = null
                        )
                    } else {
                        throw Exception(
                            body?.errorMsg
                                ?: Dependencies.context.getString(R.string.failed_load_region_packages)
                        )
                    }
                } else {
                    val errorMsg = Dependencies.context.getString(
                        R.string.err_api_load_packages_with_code,
                        response.code()
                    )
                    throw Exception(errorMsg)
                }
            } catch (e: Exception) {
                val userFriendlyError =
                    NetworkErrorHandler.getUserFriendlyErrorMessage(Dependencies.context, e)
                // On failure, the packages and regionInfo from an earlier load stay in the state
                // next to the new error.
                _uiState.value = _uiState.value.copy(
                    isLoading = false, error = userFriendlyError
                )
            }
        }
    }
}
