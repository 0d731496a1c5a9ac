/*
 * Singleton content block that draws the default filled lock icon. Like the back-arrow blocks, it
 * skips the group when the low two bits of changed equal 2 and the composer is skipping. It traces
 * the draw only while tracing is running.
 */
package ui.screens.user;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.compose.ComposeBridges;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.LockKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;


public final class LockIconLambda implements Function2<Object, Object, Object> {

    public static final LockIconLambda INSTANCE = new LockIconLambda();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Skip when nothing changed and the composer allows skipping
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventStart(-48384471, changed, -1, "com.example.android.ui.screens.user.ComposableSingletons$SecuritySettingsScreenKt.lambda-8.<anonymous> (SecuritySettingsScreen.kt:173)");
            // This passes null where the back-arrow blocks pass stringResource text, so no string
            // resource is resolved while drawing the lock.
            ComposeBridges.Icon(LockKt.getLock(Icons.INSTANCE.getDefault()), null, null, 0L, composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
