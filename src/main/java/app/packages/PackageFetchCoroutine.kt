/*
 * Loads the next page of packages and appends it to the list already held in the shared
 * mutableUiState. It sets isRefreshing rather than isLoading and requests currentPage + 1, so it
 * relies on a first-page load having set currentPage. countryCode wins when both arguments are
 * given; when both are null the function throws, and that error is shown like any other failure.
 */
package app.packages

import com.milerix.android.R
import com.milerix.android.di.Dependencies
import com.milerix.android.utils.NetworkErrorHandler

internal suspend fun PackageDetailViewModel.fetchPackages(
    countryCode: String?,
    countryName: String?
) {
    mutableUiState.value = mutableUiState.value.copy(
        isRefreshing = true
    )
    try {
        // The page is read from state when the call is made, so with currentPage 1 this requests
        // page 2.
        val packageResponse = when {
            countryCode != null -> apiService.getPackagesByCountryCode(
                countryCode = countryCode,
                page = mutableUiState.value.currentPage + 1
            )
            countryName != null -> apiService.getPackagesByCountryName(
                location = countryName,
                page = mutableUiState.value.currentPage + 1
            )
            else -> throw Exception("缺少必要参数")
        }
        if (packageResponse.isSuccessful) {
            val response = packageResponse.body()
            if (response != null && response.success) {
                val packages = response.data ?: emptyList()
                val pagination = response.pagination
                // The new page is appended to the packages already held rather than replacing
                // them. Without pagination, currentPage still advances by one, so 2 becomes 3.
                mutableUiState.value = mutableUiState.value.copy(
                    isRefreshing = false,
                    errorMessage = null,
                    packages = mutableUiState.value.packages + packages,
                    hasNext = pagination?.hasNext ?: false,
                    currentPage = pagination?.page ?: (mutableUiState.value.currentPage + 1)
                )
            } else {
                // A null body or success false lands here, with the body's errorMsg preferred over
                // no_data.
                throw Exception(response?.errorMsg ?: Dependencies.context.getString(R.string.no_data))
            }
        } else {
            throw Exception(Dependencies.context.getString(R.string.network_error_unknown, packageResponse.code()))
        }
    } catch (e: Exception) {
        val userFriendlyMessage = NetworkErrorHandler.getUserFriendlyErrorMessage(Dependencies.context, e)
        // On failure the loaded packages and currentPage are left as they were, so calling again
        // asks for the same next page.
        mutableUiState.value = mutableUiState.value.copy(
            isRefreshing = false,
            errorMessage = userFriendlyMessage
        )
    }
}
