/*
 * Reusable no-argument callback whose kind selects the action. Kind 0 clears the search text and
 * reloads the region's packages from the start. Any other value requests the next page using the
 * current search text.
 */
package app.ui.regions

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

class SearchFieldCallback(
    val kind: Int,
    val viewModel: RegionPackagesViewModel,
    val regionCode: String,
    val searchState: MutableState<String>,
) : () -> Unit {
    override operator fun invoke() {
        when (kind) {
            0 -> {
                // 清空搜索内容
                searchState.value = ""
                // 重新加载套餐列表
                viewModel.loadRegionPackages(regionCode)
            }
            else -> { // 加载更多
                // The query is read before launching, so the page request uses the text as it was
                // when the callback fired.
                val currentSearch = searchState.value
                val s = viewModel.mutableUiState
                // Skips the request while a page load is already running or when no more packages
                // remain. This prevents duplicate page loads.
                if (!s.value.isLoadingMore && s.value.hasMorePackages) {
                    viewModel.viewModelScope.launch {
                        LoadMorePackagesAction(viewModel, regionCode, currentSearch)()
                    }
                }
            }
        }
    }
}
