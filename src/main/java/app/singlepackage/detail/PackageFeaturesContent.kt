/*
 * Renders the specifications block of a package detail screen: a bold heading, a row holding data
 * limit and validity, an optional speed row, then coverage and location rows. The coverage and
 * location rows always appear. Each parses the same `pkg.locationList` JSON array on its own and
 * falls back to a fixed string when the list is absent, blank, yields no names or fails to parse.
 * Every label string is read before the parsing blocks, so those blocks only combine values that
 * are already loaded.
 */
package app.singlepackage.detail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Category
import androidx.compose.material.icons.filled.DataUsage
import androidx.compose.material.icons.filled.Place
import androidx.compose.material.icons.filled.Schedule
import androidx.compose.material.icons.filled.Speed
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import theme.AppColors
import com.milerix.android.R
import com.milerix.android.data.model.Package
import org.json.JSONArray
import org.json.JSONException

@Composable
fun ColumnScope.PackageFeaturesContent(pkg: Package) {
    // Specifications Section
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.package_benefits),
            style = MaterialTheme.typography.titleMedium,
            fontWeight = FontWeight.Bold
        )
        
        // The two info items share the row's width, with equal free space around them.
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceEvenly
        ) {
            PackageDetailInfoItem(
                icon = Icons.Default.DataUsage,
                label = stringResource(R.string.data_limit),
                value = pkg.dataLimit,
                color = MaterialTheme.colorScheme.primary
            )
            PackageDetailInfoItem(
                icon = Icons.Default.Schedule,
                label = stringResource(R.string.validity),
                value = "${pkg.validity} ${stringResource(R.string.days)}",
                color = AppColors.accent
            )
        }
        
        // The speed row is added only when speed is non-null and not blank. Otherwise no row is
        // drawn at all, unlike the coverage and location rows, which always show a value.
        pkg.speed?.let { speed ->
            if (speed.isNotBlank()) {
                SpecificationRow(
                    icon = Icons.Default.Speed,
                    label = stringResource(R.string.speed),
                    value = speed
                )
            }
        }
        
        // Shown when the location list cannot be parsed
        val parseFailedText = stringResource(R.string.package_info_unavailable)
        
        // These strings are read here, outside the try blocks below, because Compose does not
        // allow composable calls such as stringResource inside try/catch.
        val coverageLabel = stringResource(R.string.coverage)
        val coverageFallback = stringResource(R.string.not_available)
        // For
        // `[{"operatorList":[{"operatorName":"X"},{"operatorName":"Y"}]},{"operatorList":[{"operatorName":"X"}]}]`
        // the result is "X, Y". A null or blank list, or one with no operator names, gives the
        // not-available string.
        val coverage = pkg.locationList?.let { locStr ->
            if (locStr.isNotBlank()) {
                try {
                    val jsonArray = JSONArray(locStr)
                    // The set drops duplicate operator names across locations and keeps them in
                    // first-seen order for the joined text.
                    val operators = mutableSetOf<String>()
                    for (i in 0 until jsonArray.length()) {
                        val obj = jsonArray.getJSONObject(i)
                        // Elements without an operatorList are skipped, and operator entries
                        // without an operatorName add nothing.
                        if (obj.has("operatorList")) {
                            val opList = obj.getJSONArray("operatorList")
                            for (j in 0 until opList.length()) {
                                val opObj = opList.getJSONObject(j)
                                if (opObj.has("operatorName")) {
                                    operators.add(opObj.getString("operatorName"))
                                }
                            }
                        }
                    }
                    if (operators.isNotEmpty()) operators.joinToString(", ") else coverageFallback
                } catch (e: JSONException) {
                    // One malformed element fails the whole row, for example a non-object array
                    // entry that makes getJSONObject throw. No partial list is shown in that case.
                    parseFailedText
                }
            } else {
                coverageFallback
            }
        } ?: coverageFallback
        
        SpecificationRow(
            icon = Icons.Default.Category,
            label = coverageLabel,
            value = coverage
        )
        
        val locationLabel = stringResource(R.string.location)
        val locationFallback = stringResource(R.string.global)
        // This reparses the same string independently, so a string that fails here also fails for
        // coverage and shows the same unavailable text in both rows.
        val locationValue = pkg.locationList?.let { locStr ->
            if (locStr.isNotBlank()) {
                try {
                    val jsonArray = JSONArray(locStr)
                    val locations = mutableSetOf<String>()
                    for (i in 0 until jsonArray.length()) {
                        val obj = jsonArray.getJSONObject(i)
                        // Each element contributes at most one name: locationName when present,
                        // else name. An element with neither is skipped.
                        if (obj.has("locationName")) {
                            locations.add(obj.getString("locationName"))
                        } else if (obj.has("name")) {
                            locations.add(obj.getString("name"))
                        }
                    }
                    // A parsed list that yields no names shows the global string, the same as a
                    // missing or blank list.
                    if (locations.isNotEmpty()) locations.joinToString(", ") else locationFallback
                } catch (e: JSONException) {
                    parseFailedText
                }
            } else {
                locationFallback
            }
        } ?: locationFallback
        
        SpecificationRow(
            icon = Icons.Default.Place,
            label = locationLabel,
            value = locationValue
        )
    }
}
