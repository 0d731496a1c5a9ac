/*
 * Renders the top of a package detail screen: the package name as a heading, the sale price with
 * its currency, and the description when it adds something beyond the name. Everything comes
 * straight from the `Package` passed in, with no state kept between recompositions.
 */
package app.singlepackage.detail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.milerix.android.data.model.Package

@Composable
fun ColumnScope.PackageSummaryContent(pkg: Package) {
    // Price Section
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Package Title
        Text(
            text = pkg.name,
            style = MaterialTheme.typography.headlineSmall,
            fontWeight = FontWeight.Bold
        )
        
        // Price
        Row(verticalAlignment = Alignment.CenterVertically) {
            // A missing salePrice shows as 0.00. The currency "USD" with 4.5 renders "USD 4.50".
            // String.format uses the default locale, so the decimal separator can differ by
            // device.
            Text(
                text = "${pkg.currency} ${String.format("%.2f", pkg.salePrice ?: 0.0)}",
                style = MaterialTheme.typography.headlineMedium,
                color = MaterialTheme.colorScheme.primary,
                fontWeight = FontWeight.Bold
            )
        }
        
        // Description
        pkg.description?.let { desc ->
            if (desc.isNotBlank() && desc != pkg.name) {
                // The description is skipped when it is blank or exactly equals the name, so the
                // title text is not shown twice.
                Text(
                    text = desc,
                    style = MaterialTheme.typography.bodyMedium,
                    color = MaterialTheme.colorScheme.onSurfaceVariant
                )
            }
        }
    }
}
