/*
 * Draws the filled lock icon for the confirm field of the forgot-password dialog as a stateless
 * composable body shared through one instance.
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
public final class ForgotPasswordConfirmLockIcon implements Function2<Object, Object, Object> {
    /**
     * Stateless singleton; the same object is reused on every call.
     */
    public static final ForgotPasswordConfirmLockIcon INSTANCE = new ForgotPasswordConfirmLockIcon();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Keeps earlier output when the changed mask's low two bits are 2 and skipping is allowed;
        // for example 10 & 3 = 2 skips.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1996913051, intValue, -1, "com.milerix.android.ui.screens.auth.components.ComposableSingletons$ForgotPasswordDialogKt.lambda-7.<anonymous> (ForgotPasswordDialog.kt:249)");
            }
            // Uses the default (filled) icon set, unlike the outlined register icons, and passes
            // 0L as the tint with different trailing masks than those icons.
            ComposeBridges.Icon(LockKt.getLock(Icons.INSTANCE.getDefault()), "\u786e\u8ba4\u5bc6\u7801", null, 0L, composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
