/*
 * Singleton content block that shows the R.string.profile_load_failed text in bold, colored with
 * the error color of the current MaterialTheme color scheme. It uses the same skip check and trace
 * bracketing as the icon blocks in this package. ComposableLambdaRegistry.ninthLambda wraps it.
 */
package ui.screens.user;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.compose.ComposeBridges;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;

import com.milerix.android.R;


public final class BoldErrorTextLambda implements Function2<Object, Object, Object> {
    public static final BoldErrorTextLambda INSTANCE = new BoldErrorTextLambda();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Skip when nothing changed and the composer allows skipping
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The trace key matches the key given to ComposableLambdaRegistry.ninthLambda.
            // traceEventStart and traceEventEnd sit in the same non-skipped branch, so every
            // started trace event is ended.
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventStart(-2059227287, changed, -1, "com.example.android.ui.screens.user.ComposableSingletons$ProfileDetailScreenKt.lambda-9.<anonymous> (ProfileDetailScreen.kt:328)");
            ComposeBridges.Text(StringResources_androidKt.stringResource(R.string.profile_load_failed, composer, 0), null, ComposeBridges.getError(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)), 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131034);
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
