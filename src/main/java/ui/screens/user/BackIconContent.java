/*
 * Stateless singleton composable block that draws a back-arrow icon. Its content description is
 * read from the localised back string on each run.
 */
package ui.screens.user;

import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import com.milerix.android.R;
import app.compose.ComposeBridges;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;


public final class BackIconContent implements Function2<Object, Object, Object> {
    public static final BackIconContent INSTANCE = new BackIconContent();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // The low two bits of changed equal 2 only when the caller reports that nothing changed.
        // When the composer is also skipping, the body is skipped with skipToGroupEnd. Otherwise
        // it draws.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1190179195, changed, -1, "com.milerix.android.ui.screens.user.ComposableSingletons$SettingsScreenKt.lambda-2.<anonymous> (SettingsScreen.kt:52)");
            }
            // The arrow is auto-mirrored, so it flips in right-to-left layouts. null and 0L fill
            // slots that the trailing mask 12 marks for default values.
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
