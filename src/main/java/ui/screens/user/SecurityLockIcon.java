/*
 * Draws the default filled lock icon with a null content description, shared as one stateless
 * INSTANCE.
 */
package ui.screens.user;

import app.compose.ComposeBridges;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.LockKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class SecurityLockIcon implements Function2 {
    public static final SecurityLockIcon INSTANCE = new SecurityLockIcon();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int i = ((Number) obj2).intValue();
        // Low mask bits equal to 2 with a skipping composer skip the draw; a mask of 3 forces it.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Both trace calls run only while tracing is active.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1930289312, i, -1, "com.milerix.android.ui.screens.user.ComposableSingletons$SecuritySettingsScreenKt.lambda-11.<anonymous> (SecuritySettingsScreen.kt:201)");
            }
            // Unlike the back and add icons, this passes null for the description and 48 instead
            // of 0 as the changed flags. The defaults mask stays 12.
            ComposeBridges.Icon(LockKt.getLock(Icons.INSTANCE.getDefault()), null, null, 0L, composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
