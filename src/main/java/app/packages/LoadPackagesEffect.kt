/*
 * Starts a screen's first package load. It logs the parameters it received, then picks one source
 * in order of precedence: countryCode, then countryName, then region, and logs a warning when all
 * three are null.
 */
package app.packages

import android.util.Log
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LoadPackagesEffect(
    private val countryCode: String?,
    private val countryName: String?,
    private val region: String?,
    private val viewModel: PackageDetailViewModel
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        Log.d(
            "PackageDetailScreen",
            "Parameters - countryCode: $countryCode, countryName: $countryName, region: $region"
        )

        when {
            // Only the first non-null of countryCode and countryName starts a load. The by-name
            // fetch is launched in viewModelScope, so it is tied to the view model's lifetime and
            // can keep running after this suspend call returns.
            countryCode != null -> {
                Log.d("PackageDetailScreen", "Loading packages by countryCode: $countryCode")
                viewModel.loadPackages(countryCode)
            }

            countryName != null -> {
                Log.d("PackageDetailScreen", "Loading packages by countryName: $countryName")
                viewModel.viewModelScope.launch {
                    viewModel.fetchPackagesByCountryName(countryName)
                }
            }

            region != null -> {
                Log.d("PackageDetailScreen", "Loading packages by region: $region")
            }

            else -> {
                Log.w("PackageDetailScreen", "No valid parameters provided")
            }
        }
    }
}
