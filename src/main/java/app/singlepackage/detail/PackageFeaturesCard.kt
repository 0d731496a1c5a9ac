/*
 * Renders a package's feature list as a padded column: a bold heading, then one row per feature
 * with a small success-tinted check icon beside the text. Because it is declared on ColumnScope,
 * it can only be called from inside a Column, and its own inner Column spaces the heading and rows
 * 12dp apart.
 */
package app.singlepackage.detail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.milerix.android.R
import com.milerix.android.data.model.Package
import theme.AppColors

@Composable
fun ColumnScope.PackageFeaturesCard(packageItem: Package) {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text(stringResource(R.string.features), style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold)
        // A null features list shows only the heading, and each entry, duplicates included, gets
        // its own row.
        packageItem.features?.forEach { feature ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                // A null contentDescription marks the icon as decorative, so accessibility
                // services read only the feature text.
                Icon(Icons.Filled.CheckCircle, contentDescription = null, modifier = Modifier.size(16.dp), tint = AppColors.Success)
                Spacer(Modifier.width(8.dp))
                Text(feature, style = MaterialTheme.typography.bodyMedium)
            }
        }
    }
}
