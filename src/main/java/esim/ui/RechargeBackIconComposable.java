/*
 * Draws the recharge screen's back arrow as a shared stateless block. It skips when the composer
 * allows and otherwise emits one auto-mirrored Icon between optional trace events.
 */
package esim.ui;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.compose.ComposeBridges;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;


public final class RechargeBackIconComposable implements Function2<Object, Object, Object> {
    public static final RechargeBackIconComposable INSTANCE = new RechargeBackIconComposable();

    @Override
    public final Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Low two bits of 2 with a skipping composer mean the previous output stands, because this
        // block reads nothing that can change.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-192956714, changed, -1, "com.milerix.android.ui.screens.esim.ComposableSingletons$EsimRechargeScreenKt.lambda-2.<anonymous> (EsimRechargeScreen.kt:38)");
        }
        // The description is a fixed literal rather than a string resource, so it does not change
        // with the device locale.
        ComposeBridges.Icon(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), "\u8fd4\u56de", null, 0L, composer, 48, 12);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
