/*
 * Draws the outlined email icon for the email input step as a stateless composable body.
 * RegisterStep1Singletons wraps it under key -98551285.
 */
package app.auth.components;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.compose.ComposeBridges;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.EmailKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import theme.AppColors;

/* compiled from: RegisterStep1_EmailInput.kt */
public final class RegisterEmailIconLambda implements Function2<Object, Object, Object> {
    /**
     * One shared instance with no fields, reused for every composition.
     */
    public static final RegisterEmailIconLambda INSTANCE = new RegisterEmailIconLambda();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Skips when the low two bits of the mask are 2 and the composer is skipping; mask 6 skips
        // and mask 5 draws.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-98551285, intValue, -1, "com.milerix.android.ui.screens.auth.components.ComposableSingletons$RegisterStep1_EmailInputKt.lambda-3.<anonymous> (RegisterStep1_EmailInput.kt:127)");
            }
            // Uses a fixed description string and AppColors.iconTint, the same tint as the
            // password step icons, so the register steps share one icon color.
            ComposeBridges.Icon(EmailKt.getEmail(Icons.Outlined.INSTANCE), "\u90ae\u7bb1", null, AppColors.iconTint, composer, 3120, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
