/*
 * Draws the filled check icon without a content description, as a parameterless composable shared
 * through its single INSTANCE. Tracing brackets the draw only while a trace is active, and a
 * skipping composer can bypass the draw entirely.
 */
package ui.screens.user;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.compose.ComposeBridges;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CheckKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;



public final class PhysicalEsimCheckIconComposable implements Function2<Object, Object, Object> {
    public static final PhysicalEsimCheckIconComposable INSTANCE = new PhysicalEsimCheckIconComposable();

    public PhysicalEsimCheckIconComposable() {
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        Composer composer = (Composer) $composer;
        int changedFlags = ((Number) $changed).intValue();
        // Flags with low bits 2 plus a skipping composer jump to skipToGroupEnd. Flags 3 (3 & 3 =
        // 3) always draw.
        if ((changedFlags & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(561191545, changedFlags, -1, "com.milerix.android.ui.screens.user.ComposableSingletons$PhysicalEsimScreenKt.lambda-6.<anonymous> (PhysicalEsimScreen.kt:296)");
            }
            // The null description leaves the icon without an accessibility label, so any label
            // has to come from the surrounding element.
            ComposeBridges.Icon(CheckKt.getCheck(Icons.Filled.INSTANCE), null, null, 0L, composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
