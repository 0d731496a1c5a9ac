/*
 * Draws the filled vertical-more icon labelled with the localised more_options string, as a
 * parameterless composable shared through its single INSTANCE. When tracing is active the draw is
 * bracketed by traceEventStart and traceEventEnd. A skipping composer with unchanged flags
 * bypasses the draw.
 */
package ui.screens.user;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.compose.ComposeBridges;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.MoreVertKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.milerix.android.R;



public final class PhysicalEsimMoreIconComposable implements Function2<Object, Object, Object> {
    public static final PhysicalEsimMoreIconComposable INSTANCE = new PhysicalEsimMoreIconComposable();

    public PhysicalEsimMoreIconComposable() {
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        Composer composer = (Composer) $composer;
        int changedFlags = ((Number) $changed).intValue();
        // Flags 6 give 6 & 3 = 2, so with skipping true the body is skipped. Flags 5 give 1 and
        // always draw.
        if ((changedFlags & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(93381599, changedFlags, -1, "com.milerix.android.ui.screens.user.ComposableSingletons$PhysicalEsimScreenKt.lambda-4.<anonymous> (PhysicalEsimScreen.kt:281)");
            }
            // stringResource resolves R.string.more_options through the composer each time the
            // body runs, giving the icon a spoken label.
            ComposeBridges.Icon(MoreVertKt.getMoreVert(Icons.Filled.INSTANCE), StringResources_androidKt.stringResource(R.string.more_options, composer, 0), null, 0L, composer, 0, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
