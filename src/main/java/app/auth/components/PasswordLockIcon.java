/*
 * Draws the outlined lock icon for the password field in the password step as a stateless
 * composable body. RegisterStep2Singletons wraps it under key 1003438352.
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
public final class PasswordLockIcon implements Function2<Object, Object, Object> {
    /**
     * A single shared instance; it holds nothing, so reuse across screens is fine.
     */
    public static final PasswordLockIcon INSTANCE = new PasswordLockIcon();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // A mask whose low two bits are 2 (for example 6) lets a skipping composer keep the prior
        // icon; any other low bits draw again.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1003438352, intValue, -1, "com.milerix.android.ui.screens.auth.components.ComposableSingletons$RegisterStep2_PasswordInputKt.lambda-3.<anonymous> (RegisterStep2_PasswordInput.kt:147)");
            }
            // Same vector and tint as ConfirmPasswordLockIcon, with a different fixed description
            // string, so the two lock icons differ only in what they announce.
            ComposeBridges.Icon(LockKt.getLock(Icons.Outlined.INSTANCE), "\u5bc6\u7801", null, AppColors.iconTint, composer, 3120, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
