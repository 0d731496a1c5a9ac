/*
 * Renders the filled content-copy icon labelled with the copy_activation_code string; the typed
 * invoke skips when permitted and otherwise draws the icon between optional trace events.
 */
package esim.ui;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import com.milerix.android.R;
import app.compose.ComposeBridges;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ContentCopyKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;


public final class CopyIconComposable implements Function2<Object, Object, Object> {
    public static final CopyIconComposable INSTANCE = new CopyIconComposable();

    @Override
    public final Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Same skip rule as the other icon blocks: low bits equal to 2 plus a skipping composer
        // keep the previous output.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-287239156, changed, -1, "com.milerix.android.ui.screens.esim.ComposableSingletons$EsimDetailScreenKt.lambda-4.<anonymous> (EsimDetailScreen.kt:493)");
        }
        // Icons.getDefault() selects the filled icon set; the description is looked up on each
        // composition, so a locale change shows the new text.
        ComposeBridges.Icon(ContentCopyKt.getContentCopy(Icons.INSTANCE.getDefault()), StringResources_androidKt.stringResource(R.string.copy_activation_code, composer, 0), null, 0L, composer, 0, 12);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
