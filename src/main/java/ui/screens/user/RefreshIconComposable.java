/*
 * Draws the filled refresh icon labelled with the localised refresh string, as a parameterless
 * composable shared through its single INSTANCE. When tracing is active, the draw sits between
 * traceEventStart and traceEventEnd. A skipping composer bypasses it when the flags allow.
 */
package ui.screens.user;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.compose.ComposeBridges;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.RefreshKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.milerix.android.R;



public final class RefreshIconComposable implements Function2<Object, Object, Object> {
    public static final RefreshIconComposable INSTANCE = new RefreshIconComposable();

    public RefreshIconComposable() {
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        Composer composer = (Composer) $composer;
        int changedFlags = ((Number) $changed).intValue();
        // Flags 2 with skipping true go to skipToGroupEnd; flags 1 (1 & 3 = 1) draw regardless of
        // skipping.
        if ((changedFlags & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1811335014, changedFlags, -1, "com.milerix.android.ui.screens.user.ComposableSingletons$PhysicalEsimScreenKt.lambda-3.<anonymous> (PhysicalEsimScreen.kt:58)");
            }
            // R.string.refresh is resolved through the composer at draw time and used as the
            // icon's content description.
            ComposeBridges.Icon(RefreshKt.getRefresh(Icons.Filled.INSTANCE), StringResources_androidKt.stringResource(R.string.refresh, composer, 0), null, 0L, composer, 0, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
