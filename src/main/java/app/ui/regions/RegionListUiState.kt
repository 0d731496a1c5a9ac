/*
 * Immutable snapshot of the region list screen: loading flag, untyped regions and an optional
 * error.
 */
package app.ui.regions

data class RegionListUiState(
    val isLoading: Boolean,
    val regions: List<Any?>,
    val error: String?,
)
