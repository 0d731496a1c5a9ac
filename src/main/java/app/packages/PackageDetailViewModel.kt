/*
 * Holds the package-detail screen state and loads the first page of packages by country code.
 * mutableUiState is internal so the extension functions fetchPackagesByCountryName and
 * fetchPackages in this package can write to it, while observers get only the read-only uiState.
 * Every load follows the same sequence: set a progress flag, call the API, then either copy the
 * data into state or throw, so one catch block turns any failure into errorMessage. All writes use
 * copy(), so fields a step does not name keep their previous values.
 */
package app.packages

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.milerix.android.R
import com.milerix.android.data.api.ApiService
import com.milerix.android.data.model.CountryInfo
import com.milerix.android.di.Dependencies
import com.milerix.android.utils.NetworkErrorHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class PackageDetailViewModel : ViewModel() {
    internal val apiService: ApiService = Dependencies.apiService

    /**
     * Starts with an empty package list and currentPage 1; the positional arguments follow
     * PackageDetailUiState's constructor order.
     */
    internal val mutableUiState = MutableStateFlow(
        PackageDetailUiState(false, false, null, emptyList(), null, true, 1)
    )
    val uiState: StateFlow<PackageDetailUiState> = mutableUiState.asStateFlow()

    fun loadPackages(countryCode: String) {
        Log.d("PackageDetailVM", "Loading packages for countryCode: $countryCode")
        
        // The request runs in viewModelScope and is cancelled when the view model is cleared; a
        // second call starts a separate request, and whichever finishes last writes the state.
        viewModelScope.launch {
            mutableUiState.value = mutableUiState.value.copy(
                isLoading = true,
                errorMessage = null
            )
            try {
                // Always page 1; fetchPackages later asks for currentPage + 1 based on the page
                // stored here.
                val packageResponse = apiService.getPackagesByCountryCode(
                    countryCode = countryCode,
                    page = 1
                )
                Log.d("PackageDetailVM", "API response successful: ${packageResponse.isSuccessful}")
                
                if (packageResponse.isSuccessful) {
                    val response = packageResponse.body()
                    Log.d("PackageDetailVM", "Response body: $response")
                    
                    if (response != null && response.success) {
                        val packages = response.data ?: emptyList()
                        val pagination = response.pagination
                        Log.d("PackageDetailVM", "Packages count: ${packages.size}")
                        
                        // Both name fields fall back to the code when the first package has no
                        // location, e.g. code "FR" with a null location gives name "FR".
                        val countryInfo = if (packages.isNotEmpty()) {
                            CountryInfo(
                                countryCode,
                                packages.first().location ?: countryCode,
                                packages.first().location ?: countryCode,
                                1,
                                countryCode,
                                null
                            )
                        } else {
                            null
                        }
                        
                        // The list is replaced, not appended, and missing pagination means hasNext
                        // false and currentPage 1.
                        mutableUiState.value = mutableUiState.value.copy(
                            isLoading = false,
                            errorMessage = null,
                            packages = packages,
                            countryInfo = countryInfo,
                            hasNext = pagination?.hasNext ?: false,
                            currentPage = pagination?.page ?: 1
                        )
                        
                        Log.d("PackageDetailVM", "UI state updated with ${packages.size} packages")
                    } else {
                        throw Exception(response?.errorMsg ?: Dependencies.context.getString(R.string.no_data))
                    }
                } else {
                    // A non-2xx status is reported with its numeric HTTP code formatted into
                    // network_error_unknown.
                    throw Exception(Dependencies.context.getString(R.string.network_error_unknown, packageResponse.code()))
                }
            } catch (e: Exception) {
                // Errors from the API call itself and from both throws above end up here; only
                // isLoading and errorMessage change, so packages from an earlier load remain in
                // state.
                Log.e("PackageDetailVM", "Error loading packages", e)
                val userFriendlyMessage = NetworkErrorHandler.getUserFriendlyErrorMessage(Dependencies.context, e)
                mutableUiState.value = mutableUiState.value.copy(
                    isLoading = false,
                    errorMessage = userFriendlyMessage
                )
            }
        }
    }
}
