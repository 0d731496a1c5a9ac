/*
 * Renders a data-usage card from one EsimUsage: a title, a colored progress bar, used and
 * remaining amounts side by side, the total, and the usage rate as a percentage. The rate is
 * computed once and feeds both the bar and the percentage text. Both pick their color from the
 * same thresholds.
 */
package esim.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.milerix.android.R
import com.milerix.android.data.model.EsimUsage
import com.milerix.android.utils.formatDataUsage
import app.ui.components.CardStyles
import theme.AppColors

@Composable
fun ColumnScope.UsageCardContent(usage: EsimUsage) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(brush = CardStyles.borderBrush)
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.card_data_usage),
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold
        )
        // Guards against division by zero: a total of zero or less gives a rate of 0, so the bar
        // is empty and the text reads 0.0.
        val usageRate: Float = if (usage.totalVolume > 0) {
            (usage.usedVolume / usage.totalVolume).toFloat()
        } else 0f

        // Progress bar: usage/total
        LinearProgressIndicator(
            progress = { usageRate },
            modifier = Modifier
                .fillMaxWidth()
                .height(12.dp),
            color = when {
                // At 0.9 and above the color is critical, from 0.7 up to 0.9 it is warning, and
                // below that it is normal; a rate of 0.85 shows as warning. These limits are
                // repeated for the percentage text below and must stay in step.
                usageRate >= 0.9f -> AppColors.usageCritical
                usageRate >= 0.7f -> AppColors.usageWarning
                else -> AppColors.usageNormal
            },
            trackColor = AppColors.usageTrack
        )
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = stringResource(R.string.used, formatDataUsage(usage.usedVolume)),
                fontSize = 14.sp
            )
            // Remaining comes straight from remainVolume rather than total minus used, so it shows
            // whatever the model holds.
            Text(
                text = stringResource(R.string.remaining, formatDataUsage(usage.remainVolume)),
                fontSize = 14.sp
            )
        }
        Text(
            text = stringResource(R.string.total, formatDataUsage(usage.totalVolume)),
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium
        )
        // The rate is multiplied by 100 and formatted to one decimal with the default locale, so
        // 0.853 becomes 85.3, and some locales show a comma instead of a point.
        Text(
            text = stringResource(R.string.usage_rate, "%.1f".format(usageRate * 100)),
            fontSize = 14.sp,
            color = when {
                usageRate >= 0.9f -> AppColors.usageCritical
                usageRate >= 0.7f -> AppColors.usageWarning
                else -> AppColors.usageNormal
            }
        )
    }
}
