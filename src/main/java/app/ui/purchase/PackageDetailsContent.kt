/*
 * Renders a purchase summary for one package: a heading, the package name, detail rows for
 * location, data, validity and optional speed, then a total line with currency and price. The
 * Package is fixed for the instance's lifetime and read again on each recomposition, while
 * locationDisplay derives the location text from whichever location fields are filled. Content is
 * an extension on ColumnScope declared inside the class, so a caller needs both a ColumnScope
 * receiver and this instance in scope.
 */
package app.ui.purchase

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.milerix.android.R
import com.milerix.android.data.model.Package

internal class PackageDetailsContent(private val pkg: Package) {

    // Prefers the detailed location list, then countries, regions and the free-text fields, then the package type.
    @Composable
    private fun locationDisplay(): String {
        // Copied into a local so the null check smart-casts it for the indexing below.
        val fullLocationList = pkg.fullLocationList
        if (!fullLocationList.isNullOrEmpty()) {
            // Up to three entries are joined in full; more show the first two names and a count of
            // the rest, so five entries A to E give "A, B +3".
            return if (fullLocationList.size <= 3) fullLocationList.joinToString(", ") { it.name }
            else "${fullLocationList[0].name}, ${fullLocationList[1].name} +${fullLocationList.size - 2}"
        }
        val countries = pkg.countries
        if (!countries.isNullOrEmpty()) {
            // Countries use the same threshold of three as the location list.
            return if (countries.size <= 3) countries.joinToString(", ")
            else "${countries[0]}, ${countries[1]} +${countries.size - 2}"
        }
        val regions = pkg.regions
        if (!regions.isNullOrEmpty()) {
            // Regions switch to the short form above two, so three regions X, Y, Z give "X, Y +1".
            return if (regions.size <= 2) regions.joinToString(", ")
            else "${regions[0]}, ${regions[1]} +${regions.size - 2}"
        }
        val location = pkg.location
        // Blank strings are skipped here as well as null ones, so whitespace never reaches the
        // row.
        if (!location.isNullOrBlank()) return location
        val locations = pkg.locations
        if (!locations.isNullOrBlank()) return locations
        // Lowercasing makes the match case-insensitive; a "country" package without a countryCode,
        // a null type and any unknown type all fall back to the global text.
        return when (pkg.packageType?.lowercase()) {
            "country" -> pkg.countryCode ?: stringResource(R.string.location_global)
            "multi-region" -> stringResource(R.string.package_type_regional)
            "global" -> stringResource(R.string.location_global)
            else -> stringResource(R.string.location_global)
        }
    }

    @Composable
    fun ColumnScope.Content() {
        Column(
            modifier = Modifier.padding(16.dp)
        ) {
            Text(text = stringResource(R.string.purchase_details_title), modifier = Modifier.padding(bottom = 12.dp), fontSize = 18.sp, fontWeight = FontWeight.Bold)
            Text(text = pkg.name, color = MaterialTheme.colorScheme.primary, modifier = Modifier.padding(bottom = 8.dp), fontSize = 20.sp, fontWeight = FontWeight.Bold)
            packageDetailRow(icon = Icons.Default.LocationOn, label = stringResource(R.string.label_location), value = locationDisplay())
            packageDetailRow(icon = Icons.Default.Star, label = stringResource(R.string.label_data), value = pkg.dataLimit)
            // The validity value is passed as the format argument of the common_validity_days
            // string.
            packageDetailRow(icon = Icons.Default.Info, label = stringResource(R.string.label_validity), value = stringResource(R.string.common_validity_days, pkg.validity))
            // The speed row is emitted only when speed is non-null, so the row count varies by
            // package.
            pkg.speed?.let { packageDetailRow(icon = Icons.Default.Info, label = stringResource(R.string.label_speed), value = it) }
            
            Spacer(modifier = Modifier.height(16.dp))
            
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
                Text(text = stringResource(R.string.label_total), fontSize = 16.sp, fontWeight = FontWeight.Medium)
                // "%.2f" rounds to two decimals in the default locale, so currency "EUR" with 4.5
                // shows "EUR 4.50".
                Text(text = "${pkg.currency} ${String.format("%.2f", pkg.salePrice)}", color = MaterialTheme.colorScheme.primary, fontSize = 18.sp, fontWeight = FontWeight.Bold)
            }
        }
    }
}
