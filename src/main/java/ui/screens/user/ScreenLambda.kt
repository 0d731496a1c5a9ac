/*
 * Bundles one captured value and a variant number into a composable callable that draws one of
 * three pieces of UI in the scope it is given. Variant 0 reads the value as an Order and draws
 * status and payment badges, 1 reads it as a UserProfileViewModel and draws a top-bar button, and
 * any other number reads it as a MutableIntState and draws a resend label. Value and scope must
 * match the variant, or the casts throw ClassCastException.
 */
package ui.screens.user

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.milerix.android.R
import com.milerix.android.data.model.Order
import theme.AppColors
import theme.AppShapes
import java.util.Locale

@OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class)
class ScreenLambda(private val captured: Any, private val variant: Int) {

    @Composable
    operator fun invoke(scope: Any) {
        when (variant) {
            0 -> (scope as FlowRowScope).OrderStatusBadges()
            1 -> (scope as RowScope).OrderTopBarAction()
            else -> (scope as RowScope).ResendLabel()
        }
    }

    @Composable
    fun FlowRowScope.OrderStatusBadges() {
        val order = captured as Order
        val status = order.status
        val locale = Locale.ROOT
        val key = status.lowercase(locale)
        // Matching ignores case through Locale.ROOT lowercasing, so "Completed" and "COMPLETED"
        // both map to the completed string; any unrecognized status shows the unknown label in
        // neutral color.
        val rsid = when (key) {
            "pending" -> R.string.status_pending
            "completed" -> R.string.status_completed
            "cancelled" -> R.string.status_cancelled
            else -> R.string.status_unknown
        }
        val statusText = stringResource(rsid)
        val keyOrder = order.status.lowercase(locale)
        val color = when (keyOrder) {
            "pending" -> AppColors.statusPending
            "completed" -> AppColors.success
            "cancelled" -> AppColors.error
            else -> AppColors.neutral
        }
        // Each badge is filled with its text color at 10% alpha, giving a tinted background that
        // matches the label.
        val bgColor = color.copy(alpha = 0.1f)
        Surface(shape = RoundedCornerShape(AppShapes.cornerRadius), color = bgColor) {
            Text(statusText, color = color)
        }
        val keyPayment = order.paymentStatus?.lowercase(locale)
        // A missing payment status shows the unknown label, while an unrecognized non-null one is
        // shown as its raw text, so "refunded" appears as-is in neutral color.
        val paymentText = when (keyPayment) {
            "pending" -> stringResource(R.string.payment_pending)
            "succeeded", "paid" -> stringResource(R.string.payment_succeeded)
            "failed" -> stringResource(R.string.payment_failed)
            null -> stringResource(R.string.payment_unknown)
            else -> order.paymentStatus ?: ""
        }
        val keyPayment2 = order.paymentStatus?.lowercase(locale)
        val color2 = when (keyPayment2) {
            "pending" -> AppColors.paymentPending
            "succeeded", "paid" -> AppColors.success
            "failed" -> AppColors.error
            else -> AppColors.neutral
        }
        val bgColor2 = color2.copy(alpha = 0.1f)
        Surface(
            shape = RoundedCornerShape(AppShapes.cornerRadius),
            color = bgColor2
        ) {
            Text(paymentText, color = color2)
        }
    }

    @Composable
    fun RowScope.OrderTopBarAction() {
        val uvm = captured as UserProfileViewModel
        // Keying remember on the view model keeps one ClickHandler per view model across
        // recompositions instead of building a new one on every pass.
        val onNavigateBack = remember(uvm) { ClickHandler(uvm, 1) }
        IconButton(onClick = { onNavigateBack.invoke() }, content = { OrderHistoryRefreshIcon.INSTANCE.invoke(currentComposer, 0) })
    }

    @Composable
    fun RowScope.ResendLabel() {
        val cooldown = captured as MutableIntState
        // While the cooldown is positive the label shows the remaining seconds, so 42 becomes
        // "42s"; at zero or below it shows the fixed resend text.
        Text(
            text = if (cooldown.intValue > 0) "${cooldown.intValue}s" else "重发",
            fontSize = 12.sp
        )
    }
}
