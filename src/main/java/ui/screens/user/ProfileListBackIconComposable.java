/*
 * Draws an auto-mirrored back-arrow icon labelled with the localised back string, as a
 * parameterless composable shared through its single INSTANCE. When a trace is active,
 * traceEventStart and traceEventEnd bracket the draw. A skipping composer with unchanged flags
 * skips it.
 */
package ui.screens.user;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.compose.ComposeBridges;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.milerix.android.R;



public final class ProfileListBackIconComposable implements Function2<Object, Object, Object> {
    public static final ProfileListBackIconComposable INSTANCE = new ProfileListBackIconComposable();

    public ProfileListBackIconComposable() {
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        Composer composer = (Composer) $composer;
        int changedFlags = ((Number) $changed).intValue();
        // Flags 10 give 10 & 3 = 2 and may skip, while flags 9 give 1 and always draw.
        if ((changedFlags & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2053122716, changedFlags, -1, "com.milerix.android.ui.screens.user.ComposableSingletons$ProfileListScreenKt.lambda-2.<anonymous> (ProfileListScreen.kt:62)");
            }
            // The AutoMirrored arrow flips in right-to-left layouts. R.string.back is resolved
            // through the composer on every draw, which gives the icon a spoken label.
            ComposeBridges.Icon(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), StringResources_androidKt.stringResource(R.string.back, composer, 0), null, 0L, composer, 0, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
