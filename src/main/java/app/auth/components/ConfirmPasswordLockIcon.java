/*
 * Draws the outlined lock icon for the confirm-password field as a stateless composable body.
 * RegisterStep2Singletons wraps it under key -57173625.
 */
package app.auth.components;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.compose.ComposeBridges;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.LockKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import theme.AppColors;

/* compiled from: RegisterStep2_PasswordInput.kt */
public final class ConfirmPasswordLockIcon implements Function2<Object, Object, Object> {
    /**
     * The single shared instance; it holds no fields, so one object serves every composition.
     */
    public static final ConfirmPasswordLockIcon INSTANCE = new ConfirmPasswordLockIcon();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Skips drawing when the low two bits of the changed mask equal 2 and the composer allows
        // skipping: mask 6 gives 6 & 3 = 2 and keeps the prior output, while mask 3 gives 3 and
        // draws.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-57173625, intValue, -1, "com.milerix.android.ui.screens.auth.components.ComposableSingletons$RegisterStep2_PasswordInputKt.lambda-6.<anonymous> (RegisterStep2_PasswordInput.kt:219)");
            }
            // Passes the outlined lock vector, a fixed description string, no modifier and
            // AppColors.iconTint; ForgotPasswordConfirmLockIcon passes the same description with
            // the filled set.
            ComposeBridges.Icon(LockKt.getLock(Icons.Outlined.INSTANCE), "\u786e\u8ba4\u5bc6\u7801", null, AppColors.iconTint, composer, 3120, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
