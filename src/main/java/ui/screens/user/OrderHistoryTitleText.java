/*
 * Renders the order history title as a stateless composable body reached through INSTANCE. The
 * text comes from the order_history_title resource, drawn bold in AppColors.contentColor.
 */
package ui.screens.user;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.compose.ComposeBridges;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import com.milerix.android.R;
import theme.AppColors;

public final class OrderHistoryTitleText implements Function2<Object, Object, Object> {
    public static final OrderHistoryTitleText INSTANCE = new OrderHistoryTitleText();

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        int iIntValue = ((Number) p1).intValue();
        // When the low two bits of the flags equal 2 and the composer is skipping, the text is not
        // drawn again. skipToGroupEnd keeps the slot table aligned.
        if ((iIntValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1321072898, iIntValue, -1, "com.milerix.android.ui.screens.user.ComposableSingletons$OrderHistoryScreenKt.lambda-1.<anonymous> (OrderHistoryScreen.kt:61)");
            }
            // Only the text, the colour and the bold weight are set. Every other argument is left
            // as null, 0 or false, and the trailing three integers go to the bridge unchanged.
            ComposeBridges.Text(StringResources_androidKt.stringResource(R.string.order_history_title, composer, 0), null, AppColors.contentColor, 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131034);
            // This closes the trace section opened above, under the same isTraceInProgress check.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
