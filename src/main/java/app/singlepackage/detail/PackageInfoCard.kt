/*
 * Renders a package's location, countries and regions under a bold heading, plus a toggle that
 * lifts the line cap on long lists. The expanded flag is a MutableState supplied by the caller, so
 * it outlives this composable's recompositions and both lists follow the same flag. Clicking the
 * toggle flips the flag, and Compose then recomposes both texts with the new line limits.
 */
package app.singlepackage.detail

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Place
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.milerix.android.R
import com.milerix.android.data.model.Package

@Composable
fun ColumnScope.PackageInfoCard(packageItem: Package, expanded: MutableState<Boolean>) {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text(stringResource(R.string.package_information), style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold)
        // The location row appears only when location is non-null and not blank, so a
        // whitespace-only value is hidden.
        packageItem.location?.let { loc ->
            if (loc.isNotBlank()) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Icon(Icons.Filled.Place, contentDescription = null, modifier = Modifier.size(20.dp), tint = MaterialTheme.colorScheme.primary)
                    Spacer(Modifier.width(8.dp))
                    Text(loc, style = MaterialTheme.typography.bodyMedium)
                }
            }
        }
        if (!packageItem.countries.isNullOrEmpty()) {
            // When collapsed, the joined list is capped at three lines with an ellipsis. When
            // expanded, the cap becomes Int.MAX_VALUE.
            Text("${stringResource(R.string.countries)}: ${packageItem.countries.joinToString(", ")}", style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant, maxLines = if (expanded.value) Int.MAX_VALUE else 3, overflow = TextOverflow.Ellipsis)
        }
        if (!packageItem.regions.isNullOrEmpty()) {
            Text("${stringResource(R.string.regions)}: ${packageItem.regions.joinToString(", ")}", style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant, maxLines = if (expanded.value) Int.MAX_VALUE else 3, overflow = TextOverflow.Ellipsis)
        }
        // The toggle appears only when either list has more than five entries. For example, 6
        // countries shows it, but 5 countries and 5 regions do not. A shorter list that still
        // wraps past three lines gets no toggle.
        if ((packageItem.countries?.size ?: 0) > 5 || (packageItem.regions?.size ?: 0) > 5) {
            Text(if (expanded.value) stringResource(R.string.show_less) else stringResource(R.string.show_all), style = MaterialTheme.typography.labelMedium, color = MaterialTheme.colorScheme.primary, modifier = Modifier.clickable { expanded.value = !expanded.value })
        }
    }
}
