/*
 * Builds the list card for one package: a clickable Material card holding a column of three rows.
 * The rows are the name, the data and validity chips, and a price row whose right side is
 * PackageCardHeader. Shape, colours, elevation and border match EsimCard, so both lists look
 * alike.
 */
package app.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Schedule
import androidx.compose.material.icons.filled.SignalCellularAlt
import androidx.compose.material3.Card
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

/**
 * One package in a list: its name, data and validity chips, its price and the "select" row. The
 * price is the sale price when there is one.
 */
@Composable
fun PackageCard(packageInfo: Package, onClick: () -> Unit, modifier: Modifier = Modifier) {
    Card(
        onClick = onClick,
        modifier = modifier.fillMaxWidth(),
        shape = CardStyles.cardShape,
        colors = CardStyles.defaultCardColors(),
        elevation = CardStyles.defaultElevation(),
        border = BorderStroke(1.dp, AppColors.cardBorder),
    ) {
        // Inside 16dp of padding, spacers of 8dp and 12dp separate the three rows.
        Column(modifier = Modifier.padding(16.dp)) {
            Text(packageInfo.name, style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.SemiBold, color = AppColors.textPrimary)
            Spacer(Modifier.height(8.dp))
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // dataLimit is shown exactly as the model holds it; no unit is added here.
                InfoChip(Icons.Default.SignalCellularAlt, packageInfo.dataLimit, AppColors.PrimaryLight, AppColors.Primary)
                // No space is inserted between the number and the localised days string. With
                // validity 30 and a string "days", the chip reads "30days" unless the string
                // itself starts with a space.
                InfoChip(Icons.Default.Schedule, "${packageInfo.validity}${stringResource(R.string.days)}", AppColors.NeutralLight, AppColors.Neutral)
            }
            Spacer(Modifier.height(12.dp))
            // SpaceBetween pushes the price to the left edge and the select row to the right.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A non-null salePrice is always shown instead of price. format uses the default
                // locale: with currency "USD" and 12.5 the text is "USD 12.50", or "USD 12,50" in
                // a locale that uses a decimal comma.
                Text(
                    "${packageInfo.currency} ${"%.2f".format(packageInfo.salePrice ?: packageInfo.price)}",
                    style = MaterialTheme.typography.titleMedium,
                    fontWeight = FontWeight.Bold,
                    color = AppColors.primary,
                )
                Row(verticalAlignment = Alignment.CenterVertically) { PackageCardHeader() }
            }
        }
    }
}
