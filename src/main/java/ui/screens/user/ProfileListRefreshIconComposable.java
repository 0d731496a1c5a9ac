/*
 * Draws the filled refresh icon labelled with the localised refresh string, as a parameterless
 * composable shared through its single INSTANCE. Tracing wraps the draw only while a trace is in
 * progress, and a skipping composer can bypass it.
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



public final class ProfileListRefreshIconComposable implements Function2<Object, Object, Object> {
    public static final ProfileListRefreshIconComposable INSTANCE = new ProfileListRefreshIconComposable();

    public ProfileListRefreshIconComposable() {
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        Composer composer = (Composer) $composer;
        int changedFlags = ((Number) $changed).intValue();
        // Only the flags' low two bits matter to the skip test. Flags 14 (14 & 3 = 2) may skip,
        // and flags 12 (0) always draw.
        if ((changedFlags & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1511708595, changedFlags, -1, "com.milerix.android.ui.screens.user.ComposableSingletons$ProfileListScreenKt.lambda-3.<anonymous> (ProfileListScreen.kt:70)");
            }
            // stringResource reads R.string.refresh through the composer each time the body runs,
            // so the icon carries a spoken label.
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
