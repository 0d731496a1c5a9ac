/*
 * Picks the title text in order of precedence: the country name from the loaded UI state, then the
 * countryName argument, then defaultCountry, then region, and finally a stock string resource.
 */
package app.packages

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import com.milerix.android.R

class PackageTitle(
    private val countryName: String?,
    private val defaultCountry: String?,
    private val region: String?,
    private val uiState: State<PackageDetailUiState>
) {

    @Composable
    operator fun invoke() {
        Text(
            text = when {
                // The state is read during composition, so once countryInfo arrives its name
                // replaces the text that came from the arguments.
                uiState.value.countryInfo != null ->
                    uiState.value.countryInfo!!.countryName
                countryName != null -> countryName
                defaultCountry != null -> defaultCountry
                region != null -> region
                else -> stringResource(id = R.string.available_esim_plans)
            }
        )
    }
}
