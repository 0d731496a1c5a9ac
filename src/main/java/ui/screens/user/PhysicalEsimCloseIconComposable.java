/*
 * Draws the filled close icon without a content description, as a parameterless composable shared
 * through its single INSTANCE. Trace start and end each sit behind their own isTraceInProgress
 * check.
 */
package ui.screens.user;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.compose.ComposeBridges;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;



public final class PhysicalEsimCloseIconComposable implements Function2<Object, Object, Object> {
    public static final PhysicalEsimCloseIconComposable INSTANCE = new PhysicalEsimCloseIconComposable();

    public PhysicalEsimCloseIconComposable() {
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        Composer composer = (Composer) $composer;
        int changedFlags = ((Number) $changed).intValue();
        // Skips only when the flags' low two bits are 2 and the composer is skipping. Flags 0
        // always reach the icon.
        if ((changedFlags & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2074613424, changedFlags, -1, "com.milerix.android.ui.screens.user.ComposableSingletons$PhysicalEsimScreenKt.lambda-8.<anonymous> (PhysicalEsimScreen.kt:305)");
            }
            // The null description leaves the icon unlabelled for accessibility; the enclosing
            // control must supply any spoken label.
            ComposeBridges.Icon(CloseKt.getClose(Icons.Filled.INSTANCE), null, null, 0L, composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
