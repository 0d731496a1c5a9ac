/*
 * Draws the filled receipt icon from the default Material icon set as a stateless composable body.
 * The body is shared through INSTANCE and passes no content description.
 */
package ui.screens.user;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.compose.ComposeBridges;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ReceiptKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class ContactSupportReceiptIcon implements Function2<Object, Object, Object> {
    public static final ContactSupportReceiptIcon INSTANCE = new ContactSupportReceiptIcon();

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        int iIntValue = ((Number) p1).intValue();
        // If the flags' low two bits are 2 and the composer is skipping, nothing is emitted.
        // skipToGroupEnd keeps the composition in step, and every other case draws the icon.
        if ((iIntValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                // Tracing is optional. The start call and the end call below share the same
                // isTraceInProgress guard, so neither one runs without the other.
                ComposerKt.traceEventStart(633691404, iIntValue, -1, "com.milerix.android.ui.screens.user.ComposableSingletons$ContactSupportScreenKt.lambda-14.<anonymous> (ContactSupportScreen.kt:234)");
            }
            // The receipt vector is the only meaningful argument. The null description, 0L and the
            // 48 and 12 flags go to the bridge as they are.
            ComposeBridges.Icon(ReceiptKt.getReceipt(Icons.INSTANCE.getDefault()), null, null, 0L, composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
