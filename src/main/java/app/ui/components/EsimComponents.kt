/*
 * Shared eSIM list pieces. @file:JvmName makes Java see these top-level functions as static
 * members of EsimComponents. EsimCard and InfoChip wrap a body in a card or surface; the body
 * comes from same-named overloads whose result is then invoked. EsimStatusChip maps a server
 * status string to a label and a tint.
 */
@file:JvmName("EsimComponents")

package app.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.milerix.android.R
import com.milerix.android.data.model.Esim
import theme.AppColors

/** One bought eSIM in the store's list: the EsimCard body in a card that opens it. */
@Composable
fun EsimCard(esim: Esim, onClick: () -> Unit, modifier: Modifier = Modifier) {
    // The whole card is clickable. fillMaxWidth is appended after the caller's modifier, so the
    // card always spans its parent's width.
    Card(
        onClick = onClick,
        modifier = modifier.fillMaxWidth(),
        shape = CardStyles.cardShape,
        colors = CardStyles.defaultCardColors(),
        elevation = CardStyles.defaultElevation(),
        border = BorderStroke(1.dp, AppColors.cardBorder),
    ) {
        // The body is invoked with the Card's ColumnScope as its receiver.
        EsimCard(esim)(this)
    }
}

/** The eSIM's status as a small tinted pill; a status outside the known ones shows as unknown. */
@Composable
fun EsimStatusChip(status: String, modifier: Modifier = Modifier) {
    // lowercase() is locale-invariant, so "IN_USE" matches in_use on any device. Several statuses
    // share a tint (active and in_use, new and ready, depleted and expired), so only the label
    // tells them apart.
    val (label, color) = when (status.lowercase()) {
        "active" -> R.string.esim_status_active to AppColors.StatusActive
        "in_use" -> R.string.esim_status_inuse to AppColors.StatusActive
        "new" -> R.string.esim_status_new to AppColors.StatusReady
        "ready" -> R.string.esim_status_ready to AppColors.StatusReady
        "suspended" -> R.string.esim_status_suspended to AppColors.StatusSuspended
        "depleted" -> R.string.esim_status_depleted to AppColors.StatusExpired
        "expired" -> R.string.esim_status_expired to AppColors.StatusExpired
        "pending" -> R.string.esim_status_pending to AppColors.StatusPending
        "cancelled" -> R.string.esim_status_cancelled to AppColors.StatusInactive
        "deleted" -> R.string.esim_status_deleted to AppColors.StatusInactive
        else -> R.string.esim_status_unknown to AppColors.StatusInactive
    }
    // The pill's background is the same tint at 12% alpha. RoundedCornerShape(50) means 50 percent
    // of the shorter side, which gives fully round ends.
    Text(
        text = stringResource(label),
        modifier = modifier
            .background(color.copy(alpha = 0.12f), RoundedCornerShape(50))
            .padding(horizontal = 10.dp, vertical = 4.dp),
        color = color,
        fontSize = 11.sp,
        fontWeight = FontWeight.SemiBold,
    )
}

/** An InfoChip on its own rounded background. */
@Composable
fun InfoChip(icon: ImageVector, text: String, backgroundColor: Color, tint: Color) {
    // The surface supplies only the 6dp rounded background. Note that the inner overload takes its
    // arguments in a different order: icon, tint, text.
    Surface(shape = RoundedCornerShape(6.dp), color = backgroundColor) { InfoChip(icon, tint, text)() }
}
