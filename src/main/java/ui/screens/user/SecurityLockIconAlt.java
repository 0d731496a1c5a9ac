/*
 * Renders the same default filled lock icon as SecurityLockIcon, again with no description. It
 * differs only in the key given to traceEventStart.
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

public final class SecurityLockIconAlt implements Function2 {
    public static final SecurityLockIconAlt INSTANCE = new SecurityLockIconAlt();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int i = ((Number) obj2).intValue();
        // The force bit clear (low bits 2) plus a skipping composer means the group is skipped.
        // Mask 3 redraws.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The trace start and its end below share the same isTraceInProgress guard.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1753961055, i, -1, "com.milerix.android.ui.screens.user.ComposableSingletons$SecuritySettingsScreenKt.lambda-14.<anonymous> (SecuritySettingsScreen.kt:229)");
            }
            // null description, changed flags 48 and defaults mask 12 match SecurityLockIcon
            // exactly.
            ComposeBridges.Icon(LockKt.getLock(Icons.INSTANCE.getDefault()), null, null, 0L, composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
