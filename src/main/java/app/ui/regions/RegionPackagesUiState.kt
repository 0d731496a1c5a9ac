/*
 * Holds one snapshot of the region packages screen, which the view model and its actions replace
 * with a copy on each change.
 */
package app.ui.regions

import com.milerix.android.data.model.Package
import com.milerix.android.data.model.RegionInfoDetail

data class RegionPackagesUiState(
    val isLoading: Boolean,
    val isLoadingMore: Boolean,
    val packages: List<Package>,
    val regionInfo: RegionInfoDetail?,
    val hasMorePackages: Boolean,
    val currentPage: Int,
    val error: String?
)
