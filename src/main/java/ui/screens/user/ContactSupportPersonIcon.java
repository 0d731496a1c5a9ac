/*
 * Draws the filled person icon from the default Material icon set as a stateless composable body.
 * Callers share it through INSTANCE, and it is given no content description.
 */
package ui.screens.user;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.compose.ComposeBridges;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.PersonKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class ContactSupportPersonIcon implements Function2<Object, Object, Object> {
    public static final ContactSupportPersonIcon INSTANCE = new ContactSupportPersonIcon();

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        int iIntValue = ((Number) p1).intValue();
        // When the low two bits of the flags equal 2 and the composer allows skipping, the body is
        // skipped. skipToGroupEnd then moves the composer past this group so the slot table stays
        // aligned.
        if ((iIntValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                // The trace event is recorded only while a trace is running, and the matching
                // traceEventEnd below uses the same check.
                ComposerKt.traceEventStart(-323107452, iIntValue, -1, "com.milerix.android.ui.screens.user.ComposableSingletons$ContactSupportScreenKt.lambda-10.<anonymous> (ContactSupportScreen.kt:200)");
            }
            // The person vector is the only real input. The null description, the 0L value and the
            // 48 and 12 flags are passed through to the bridge.
            ComposeBridges.Icon(PersonKt.getPerson(Icons.INSTANCE.getDefault()), null, null, 0L, composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
