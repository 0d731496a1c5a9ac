/*
 * Draws the filled lock icon for the password field of the forgot-password dialog as a stateless
 * composable body.
 */
package app.auth.components;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.compose.ComposeBridges;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.LockKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;


/* compiled from: ForgotPasswordDialog.kt */
public final class ForgotPasswordLockIcon implements Function2<Object, Object, Object> {
    /**
     * Shared stateless instance; there are no fields to keep separate.
     */
    public static final ForgotPasswordLockIcon INSTANCE = new ForgotPasswordLockIcon();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Skips only when both hold: the low two bits of the mask equal 2 and the composer reports
        // skipping. For example, mask 2 skips and mask 3 draws.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1652349692, intValue, -1, "com.milerix.android.ui.screens.auth.components.ComposableSingletons$ForgotPasswordDialogKt.lambda-5.<anonymous> (ForgotPasswordDialog.kt:225)");
            }
            // Its description string matches PasswordLockIcon's; the vector comes from the filled
            // default set with a 0L tint.
            ComposeBridges.Icon(LockKt.getLock(Icons.INSTANCE.getDefault()), "\u5bc6\u7801", null, 0L, composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
