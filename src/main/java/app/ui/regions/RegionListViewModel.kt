/*
 * Holds the region list state in a module-internal mutable flow that loading code writes, exposed
 * read-only as uiState. It starts idle, with no regions and no error. The API comes from
 * Dependencies rather than through the constructor.
 */
package app.ui.regions

import androidx.lifecycle.ViewModel
import com.milerix.android.data.api.ApiService
import com.milerix.android.di.Dependencies
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The store's region list. RegionLoadCoroutine fills mutableUiState from apiService.getRegions().
 */
class RegionListViewModel : ViewModel() {
    internal val apiService: ApiService = Dependencies.apiService

    internal val mutableUiState = MutableStateFlow(RegionListUiState(isLoading = false, regions = emptyList(), error = null))
    val uiState: StateFlow<RegionListUiState> = mutableUiState.asStateFlow()
}
