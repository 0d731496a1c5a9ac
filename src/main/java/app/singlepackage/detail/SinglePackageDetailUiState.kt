/*
 * Holds the detail screen's loading flag, error text and loaded package.
 */
package app.singlepackage.detail

import com.milerix.android.data.model.Package

data class PackageDetailUiState(
    val isLoading: Boolean,
    val errorMessage: String?,
    val packageItem: Package?,
)
