/*
 * Shows an order item's quantity as a styled text label. The item is captured at construction and
 * read each time Compose invokes the lambda with the Composer and changed flags, so the label
 * follows whatever quantity the item reports at that moment.
 */
package ui.screens.user;

import app.compose.ComposeBridges;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import com.milerix.android.R;
import com.milerix.android.data.model.OrderItemDetail;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OrderQuantityTextLambda implements Function2 {
    /**
     * Must be non-null, since invoke calls getQuantity on it without a check.
     */
    public final OrderItemDetail orderItem;

    public OrderQuantityTextLambda(OrderItemDetail orderItemDetail) {
        this.orderItem = orderItemDetail;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        int $changed = ((Number) obj2).intValue();
        if ((($changed & 3) == 2) && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-377565130, $changed, -1, "com.milerix.android.ui.screens.user.OrderCard.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (OrderHistoryScreen.kt:339)");
            }
            // The quantity is boxed and passed as the single format argument of
            // order_history_quantity_label, so a quantity of 3 fills that string's placeholder
            // with 3. The text uses the theme's primary color, 14 sp, medium weight and padding
            // made from 8 and 4 dp.
            ComposeBridges.Text(StringResources_androidKt.stringResource(R.string.order_history_quantity_label, new Object[]{Integer.valueOf(orderItem.getQuantity())}, $composer, 0), ComposeBridges.padding(Modifier.Companion, ComposeBridges.dp(8), ComposeBridges.dp(4)), ComposeBridges.getPrimary(MaterialTheme.INSTANCE.getColorScheme($composer, MaterialTheme.$stable)), TextUnitKt.getSp(14), null, FontWeight.Companion.getMedium(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 199728, 0, 131024);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
