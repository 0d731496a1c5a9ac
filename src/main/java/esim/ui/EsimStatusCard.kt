/*
 * Returns a composable ColumnScope block that draws the status banner for an eSIM. It lowercases
 * the status before matching, so "ACTIVE" and "active" both pick CheckCircle and the active label,
 * and any value not listed falls back to the Info icon and the unknown label. The icon and label
 * mappings are two separate when blocks, so a status added to one must be added to the other.
 * "active" and "in_use" share an icon but have different labels. statusColor receives the raw
 * status string, not the lowercased one. Its result tints the full-width row background at 8%
 * alpha, the icon and the label.
 */
package esim.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Cancel
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Error
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Schedule
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.milerix.android.R
import com.milerix.android.data.model.Esim

/**
 * 状态区域卡片的内容（状态/套餐）
 */
fun EsimStatusCardContent(esim: Esim): @Composable ColumnScope.() -> Unit = {
    val statusIcon = when (esim.status.lowercase()) {
        "active" -> Icons.Default.CheckCircle
        "in_use" -> Icons.Default.CheckCircle
        "new" -> Icons.Default.PlayArrow
        "ready" -> Icons.Default.PlayArrow
        "suspended" -> Icons.Default.Pause
        "depleted" -> Icons.Default.Error
        "expired" -> Icons.Default.Error
        "pending" -> Icons.Default.Schedule
        "cancelled" -> Icons.Default.Cancel
        "deleted" -> Icons.Default.Delete
        else -> Icons.Default.Info
    }
    val statusLabel = when (esim.status.lowercase()) {
        "active" -> stringResource(R.string.esim_status_active)
        "in_use" -> stringResource(R.string.esim_status_inuse)
        "new" -> stringResource(R.string.esim_status_new)
        "ready" -> stringResource(R.string.esim_status_ready)
        "suspended" -> stringResource(R.string.esim_status_suspended)
        "depleted" -> stringResource(R.string.esim_status_depleted)
        "expired" -> stringResource(R.string.esim_status_expired)
        "pending" -> stringResource(R.string.esim_status_pending)
        "cancelled" -> stringResource(R.string.esim_status_cancelled)
        "deleted" -> stringResource(R.string.esim_status_deleted)
        else -> stringResource(R.string.esim_status_unknown)
    }
    val statusColor = statusColor(esim.status)
    Row(
        modifier = androidx.compose.ui.Modifier
            .fillMaxWidth()
            .background(statusColor.copy(alpha = 0.08f))
            .padding(20.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // contentDescription is null, so accessibility services skip the icon and the status is
        // read from the label text beside it.
        Icon(
            imageVector = statusIcon,
            contentDescription = null,
            tint = statusColor,
            modifier = androidx.compose.ui.Modifier.size(24.dp)
        )
        val context = LocalContext.current
        // weight(1f) gives this column all the width left after the 24dp icon and the 16dp gap, so
        // a long plan name wraps inside the banner.
        Column(modifier = androidx.compose.ui.Modifier.weight(1f)) {
            // The label uses the full-strength status colour, matching the icon against the faint
            // background of the same hue.
            Text(
                text = statusLabel,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                color = statusColor
            )
            // The plan name is a secondary line in the theme's onSurfaceVariant colour, so it
            // stays neutral whatever the status.
            Text(
                text = esim.plan.name,
                fontSize = 14.sp,
                color = MaterialTheme.colorScheme.onSurfaceVariant
            )
        }
    }
}
