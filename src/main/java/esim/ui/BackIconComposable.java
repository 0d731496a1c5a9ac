/*
 * Draws the back arrow for the detail screen. The typed invoke skips when the composer allows it,
 * and otherwise emits one auto-mirrored Icon, whose direction flips in right-to-left layouts.
 */
package esim.ui;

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


public final class BackIconComposable implements Function2<Object, Object, Object> {
    public static final BackIconComposable INSTANCE = new BackIconComposable();

    @Override
    public final Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Skips when the low two bits of changed are 2 and the composer is skipping; nothing this
        // block reads can change between runs.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1085535161, changed, -1, "com.milerix.android.ui.screens.esim.ComposableSingletons$EsimDetailScreenKt.lambda-2.<anonymous> (EsimDetailScreen.kt:98)");
        }
        // Only the icon and the localized back string are supplied; the modifier and tint are
        // passed as null and 0L.
        ComposeBridges.Icon(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), StringResources_androidKt.stringResource(R.string.back, composer, 0), null, 0L, composer, 0, 12);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
