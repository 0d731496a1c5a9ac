package app.packages

import com.milerix.android.data.model.CountryInfo
import com.milerix.android.data.model.Package

/**
 * One country's package list: the packages loaded so far, the country they belong to, and paging
 * (hasNext, currentPage) as the server reported it.
 */
data class PackageDetailUiState(
    val isLoading: Boolean,
    val isRefreshing: Boolean,
    val errorMessage: String?,
    val packages: List<Package>,
    val countryInfo: CountryInfo?,
    val hasNext: Boolean,
    val currentPage: Int,
)
