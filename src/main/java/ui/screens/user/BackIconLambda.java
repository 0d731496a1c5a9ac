/*
 * Draws a back-arrow icon as a composable Function2 body. It reads the composer and the change
 * flags, and skips when nothing changed. Otherwise it passes an auto-mirrored arrow, a localized
 * back label and the theme's onSurface colour to ComposeBridges.Icon, with trace events around the
 * call when tracing is on.
 */
package ui.screens.user;

import com.milerix.android.R;
import app.compose.ComposeBridges;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class BackIconLambda implements Function2 {
    public static final BackIconLambda INSTANCE = new BackIconLambda();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer old = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Draws unless the low two bits of changed equal 2 and the composer is skipping. For
        // example, changed = 2 while skipping jumps to the group end, while changed = 0 always
        // draws.
        if ((changed & 3) != 2 || !old.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1156198684, changed, -1, "com.example.android.ui.screens.user.ComposableSingletons$ProfileDownloadScreenKt.lambda-2.<anonymous> (ProfileDownloadScreen.kt:138)");
            }
            ComposeBridges.Icon(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), StringResources_androidKt.stringResource(R.string.back_to_previous, old, 0), null, ComposeBridges.getOnSurface(MaterialTheme.INSTANCE.getColorScheme(old, MaterialTheme.$stable)), old, 0, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            old.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
