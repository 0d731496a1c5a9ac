/*
 * Renders one eSIM as a Compose card built from a single Esim value. The card shows a header with
 * the plan name, ICCID and status chip, then a row of info chips for data limit, validity and
 * location. An optional usage bar follows, with used and remaining labels, and the card ends with
 * a right-aligned details label and arrow. Data flows one way from the esim property into the
 * layout. The only remembered value is the progress lambda.
 */
package app.ui.components

import com.milerix.android.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material.icons.filled.Place
import androidx.compose.material.icons.filled.Schedule
import androidx.compose.material.icons.filled.SignalCellularAlt
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.milerix.android.data.model.Esim
import com.milerix.android.utils.formatDataLimit
import com.milerix.android.utils.formatDataUsage

import theme.AppColors

/**
 * The card is drawn by calling the instance like a function, and it reads only the esim passed at
 * construction.
 */
class EsimCard(val esim: Esim) {
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        Column(modifier = Modifier.padding(16.dp)) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
            // Left side
                Column(modifier = Modifier.weight(1f)) {
            // Plan name
                    Text(esim.plan.name, color = AppColors.TextPrimary, fontWeight = FontWeight.SemiBold, maxLines = 2, style = MaterialTheme.typography.titleMedium)

            // ICCID
                    Text(esim.iccid, Modifier.padding(top = 2.dp), color = AppColors.TextTertiary, fontSize = 11.sp)
                }

            // Right side - status chip
                EsimStatusChip(esim.status)
            }

            // This 12dp gap sits between the header row and the info chips.
            Spacer(Modifier.height(12.dp))

            // Info chips row
            // Chips sit 8dp apart and are top-aligned, so chips of different heights line up at
            // their top edges.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top,
            ) {
                InfoChip(Icons.Default.SignalCellularAlt, formatDataLimit(esim.plan.dataLimit), AppColors.PrimaryLight, AppColors.Primary)

                // Validity and duration unit are joined with no separator, so validity 30 with
                // unit "D" shows as "30D".
                InfoChip(Icons.Default.Schedule, "${esim.plan.validity}${esim.plan.durationUnit}", AppColors.NeutralLight, AppColors.Neutral)

                InfoChip(Icons.Default.Place, esim.plan.location, AppColors.NeutralLight, AppColors.Neutral)
            }

            // Data usage bar (if applicable)
            val usage = esim.usage

            // The whole usage section, including its top spacer, is skipped when usage is null or
            // an empty list.
            if (usage != null && !usage.isEmpty()) {
                // The volumes for the bar and labels come from the last usage entry.
                val lastUsage = usage.last()

                // Percent stays at 0 when totalVolume is zero or negative, which avoids dividing
                // by zero and leaves the bar empty.
                var percent = 0.0f

                if (lastUsage.totalVolume > 0.0) {
                    // The ratio is clamped to the 0..1 range the indicator expects. For example,
                    // used 1.5 of total 2.0 gives 0.75, and used 3.0 of total 2.0 gives 1.5, which
                    // is clamped to 1.0.
                    percent = (lastUsage.usedVolume / lastUsage.totalVolume).toFloat().coerceIn(0.0f, 1.0f)
                }

                Spacer(Modifier.height(14.dp))

                var progressColor = AppColors.Primary
                // The thresholds are checked from highest to lowest. A value of 0.95 gives Error,
                // 0.75 gives Warning, and 0.5 keeps Primary. Checking 0.7 first would hide the
                // Error case.
                if (percent >= 0.9f) {
                    progressColor = AppColors.Error
                } else if (percent >= 0.7f) {
                    progressColor = AppColors.Warning
                }

                // Remembered progress provider, recreated when the percentage changes
                val progress = remember(percent) { { percent } }
                // Clipping the 6dp-high bar with 3dp corners rounds both ends fully.
                LinearProgressIndicator(
                    progress = progress,
                    modifier = Modifier.fillMaxWidth().height(6.dp).clip(RoundedCornerShape(3.dp)),
                    color = progressColor,
                    trackColor = AppColors.ProgressTrack,
                )

                Row(
                    modifier = Modifier.fillMaxWidth().padding(top = 6.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                ) {
                    Text(stringResource(R.string.esim_used_data, formatDataUsage(lastUsage.usedVolume)), color = AppColors.TextSecondary, fontSize = 12.sp)

                    // The remaining amount is read from remainVolume rather than computed as total
                    // minus used.
                    Text(stringResource(R.string.esim_remaining_data, formatDataUsage(lastUsage.remainVolume)), color = AppColors.TextSecondary, fontSize = 12.sp)
                }
            }

            Spacer(Modifier.height(12.dp))

            // Right-aligned label with arrow
            // Arrangement.End pushes the label and arrow to the right edge, and CenterVertically
            // keeps the 16dp icon level with the 13sp text.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(stringResource(R.string.view_details), color = AppColors.Primary, fontSize = 13.sp, fontWeight = FontWeight.Medium)

                // The null content description leaves the arrow out of accessibility output, so
                // the text beside it carries the meaning. The auto-mirrored icon flips in
                // right-to-left layouts.
                Icon(Icons.AutoMirrored.Filled.ArrowForward, null, Modifier.size(16.dp), AppColors.Primary)
            }
        }
    }
}
