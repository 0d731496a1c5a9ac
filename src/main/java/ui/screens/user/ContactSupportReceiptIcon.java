package ui.screens.user;

import app.compose.ComposeBridges;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ReceiptKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import functions.ComposeFunction2;
import core.UnitValue;

/**
 * Draws the default Receipt icon with no content description. The one INSTANCE serves all callers.
 */
public final class ContactSupportReceiptIcon implements ComposeFunction2 {
    public static final ContactSupportReceiptIcon INSTANCE = new ContactSupportReceiptIcon();

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        int iIntValue = ((Number) p1).intValue();
        // Redraws unless the low two bits of the changed mask are 2 and the composer reports it
        // may skip.
        if ((iIntValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(633691404, iIntValue, -1, "com.milerix.android.ui.screens.user.ComposableSingletons$ContactSupportScreenKt.lambda-14.<anonymous> (ContactSupportScreen.kt:234)");
            }
            ComposeBridges.Icon(ReceiptKt.getReceipt(Icons.INSTANCE.getDefault()), null, null, 0L, composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
