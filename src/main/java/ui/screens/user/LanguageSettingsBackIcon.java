/*
 * Draws the auto-mirrored back arrow for the language settings screen as a stateless composable
 * body shared through a singleton. The arrow flips in right-to-left layouts, and its content
 * description comes from the nav_back string resource.
 */
package ui.screens.user;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import com.milerix.android.R;
import app.compose.ComposeBridges;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

public final class LanguageSettingsBackIcon implements Function2<Object, Object, Object> {
    /**
     * LanguageSettingsComposables wraps this instance under the same key that the trace call below
     * uses.
     */
    public static final LanguageSettingsBackIcon INSTANCE = new LanguageSettingsBackIcon();

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        int iIntValue = ((Number) p1).intValue();
        // The body is skipped only when the low two bits of the flags equal 2 and the composer is
        // skipping. skipToGroupEnd then keeps the composition aligned.
        if ((iIntValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(793776524, iIntValue, -1, "com.milerix.android.ui.screens.user.ComposableSingletons$LanguageSettingsScreenKt.lambda-5.<anonymous> (LanguageSettingsScreen.kt:92)");
            }
            // stringResource reads the label during composition, so the description follows the
            // current configuration's language. The flag argument here is 0, not the 48 used by
            // the icons without a label.
            ComposeBridges.Icon(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), StringResources_androidKt.stringResource(R.string.nav_back, composer, 0), null, 0L, composer, 0, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
