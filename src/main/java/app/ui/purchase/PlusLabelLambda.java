/*
 * Composable body that shows a "+" label at 20sp, skipping when the composer reports no change and
 * tracing only while a trace is running.
 */
package app.ui.purchase;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.compose.ComposeBridges;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.unit.TextUnitKt;

public final class PlusLabelLambda implements Function2<Object, Object, Object> {
    public static final PlusLabelLambda INSTANCE = new PlusLabelLambda();

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        Composer $composer2 = (Composer) $composer;
        int $changed2 = ((Number) $changed).intValue();
        // Low two bits equal to 2 while skipping means nothing changed, so the group is skipped.
        if (($changed2 & 3) != 2 || !$composer2.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                // Key matches lambda10 in PurchaseScreenComposables.
                ComposerKt.traceEventStart(272160989, $changed2, -1, "com.milerix.android.ui.screens.purchase.ComposableSingletons$PurchaseScreenKt.lambda-10.<anonymous> (PurchaseScreen.kt:381)");
            }
            // Only the text and the 20sp size are given explicitly.
            ComposeBridges.Text("+", null, 0L, TextUnitKt.getSp(20), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, 3078, 0, 131062);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
