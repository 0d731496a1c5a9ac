/*
 * Composable block that renders one text line. The line is the localised order_status label, ": "
 * and the captured label, in the captured colour at 12 sp and medium weight, with 10 dp and 4 dp
 * padding. For example, a label of "Shipped" becomes "<order_status text>: Shipped". The code
 * matches the payment row except for the string resource and trace key. A style change made to one
 * therefore has to be repeated in the other to keep the rows alike.
 */
package ui.screens.user;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import com.milerix.android.R;
import app.compose.ComposeBridges;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;


public final class OrderInfoRow implements Function2<Object, Object, Object> {
    public final String label;
    public final long valueColor;

    public OrderInfoRow(String label, long valueColor) {
        this.label = label;
        this.valueColor = valueColor;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Low bits equal to 2 mean that no input changed. Together with a skipping composer, this
        // sends control to skipToGroupEnd instead of redrawing.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1219103583, changed, -1, "com.milerix.android.ui.screens.user.OrderCard.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (OrderHistoryScreen.kt:212)");
            }
            // No trimming or null handling is applied to the label before concatenation.
            ComposeBridges.Text(StringResources_androidKt.stringResource(R.string.order_status, composer, 0) + ": " + this.label, ComposeBridges.padding(Modifier.Companion, ComposeBridges.dp(10), ComposeBridges.dp(4)), this.valueColor, TextUnitKt.getSp(12), null, FontWeight.Companion.getMedium(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199728, 0, 131024);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
