/*
 * Draws the filled email icon from the default Material icon set as a composable body. Callers
 * reach it through a singleton, and it holds no state. It passes no content description, so the
 * icon carries no label of its own.
 */
package ui.screens.user;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.compose.ComposeBridges;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.EmailKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class ContactSupportEmailIcon implements Function2<Object, Object, Object> {
    public static final ContactSupportEmailIcon INSTANCE = new ContactSupportEmailIcon();

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        int iIntValue = ((Number) p1).intValue();
        // The body runs unless the low two bits of the flags equal 2 and the composer is skipping.
        // In that case skipToGroupEnd leaves the earlier output in place.
        if ((iIntValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                // The start and end trace calls both depend on isTraceInProgress, so they stay
                // paired whenever tracing is active.
                ComposerKt.traceEventStart(2026624813, iIntValue, -1, "com.milerix.android.ui.screens.user.ComposableSingletons$ContactSupportScreenKt.lambda-12.<anonymous> (ContactSupportScreen.kt:217)");
            }
            // Only the vector is given. The null description and the 0L value, together with the
            // 48 and 12 flags, go to the bridge unchanged.
            ComposeBridges.Icon(EmailKt.getEmail(Icons.INSTANCE.getDefault()), null, null, 0L, composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
