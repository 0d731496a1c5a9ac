/*
 * Renders an order's line items as a padded column with one row per entry in order.items. Each row
 * shows the item name on the left and OrderItemBadge on the right. The badge sits on a rounded
 * surface lightly tinted with the primary color. The caller supplies packageNames, keyed by
 * package ID. Those names take precedence over each item's own packageName.
 */
package ui.screens.user

import com.milerix.android.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.milerix.android.data.model.Order

import app.ui.components.CardStyles

@Composable
fun OrderItemsContent(order: Order, packageNames: Map<String, String>) {
    Column(modifier = Modifier.padding(12.dp)) {
        // An empty items list leaves only the padded, empty column.
        for (detail in order.items) {
            // SpaceBetween puts the name and the badge at opposite ends of the row, and
            // CenterVertically lines up their centers when the name wraps to more lines.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 4.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Prefer the resolved package name, then the item's own name, then a placeholder
                val name = packageNames[detail.packageId]
                    ?: detail.packageName
                    ?: stringResource(R.string.esim_package_unknown)
                // weight(1f) gives the name all the width the badge leaves, so a long name wraps
                // instead of pushing the badge out of the row.
                Text(
                    text = name,
                    modifier = Modifier.weight(1f),
                    color = CardStyles.TextPrimary,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium
                )
                // The primary color at 10% alpha gives a faint background behind the badge.
                Surface(
                    shape = RoundedCornerShape(4.dp),
                    color = MaterialTheme.colorScheme.primary.copy(alpha = 0.1f)
                ) {
                    OrderItemBadge(detail)
                }
            }
        }
    }
}
