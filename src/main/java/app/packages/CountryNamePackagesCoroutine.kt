/*
 * Loads the first page of packages for a country given by name and writes the outcome into the
 * view model's shared mutableUiState. It sets isLoading, requests page 1, and on a successful body
 * replaces the package list, country info and pagination fields. A non-2xx status and a body that
 * is null or has success false are both thrown as exceptions, so the single catch block turns
 * every failure into a user-facing message and clears isLoading.
 */
package app.packages

import com.milerix.android.R
import com.milerix.android.data.model.CountryInfo
import com.milerix.android.di.Dependencies
import com.milerix.android.utils.NetworkErrorHandler

internal suspend fun PackageDetailViewModel.fetchPackagesByCountryName(countryName: String) {
    mutableUiState.value = mutableUiState.value.copy(
        isLoading = true,
        errorMessage = null
    )
    try {
        val packageResponse = apiService.getPackagesByCountryName(countryName, 1)
        if (packageResponse.isSuccessful) {
            val response = packageResponse.body()
            if (response != null && response.success) {
                val packages = response.data ?: emptyList()
                val pagination = response.pagination
                // The country code comes from the first package, becoming "" when it has none, and
                // countryName fills both name fields; an empty package list leaves countryInfo
                // null.
                val countryInfo = if (packages.isNotEmpty()) {
                    CountryInfo(
                        packages.first().countryCode ?: "",
                        countryName,
                        countryName,
                        1,
                        packages.first().countryCode ?: "",
                        null
                    )
                } else null
                // Missing pagination is treated as one final page, so hasNext is false and
                // currentPage is 1.
                mutableUiState.value = mutableUiState.value.copy(
                    isLoading = false,
                    errorMessage = null,
                    packages = packages,
                    countryInfo = countryInfo,
                    hasNext = pagination?.hasNext ?: false,
                    currentPage = pagination?.page ?: 1
                )
            } else {
                // The body's own errorMsg is preferred over the generic no_data text.
                throw Exception(response?.errorMsg ?: Dependencies.context.getString(R.string.no_data))
            }
        } else {
            throw Exception(Dependencies.context.getString(R.string.network_error_unknown, packageResponse.code()))
        }
    } catch (e: Exception) {
        val userFriendlyMessage = NetworkErrorHandler.getUserFriendlyErrorMessage(Dependencies.context, e)
        mutableUiState.value = mutableUiState.value.copy(
            isLoading = false,
            errorMessage = userFriendlyMessage
        )
    }
}
