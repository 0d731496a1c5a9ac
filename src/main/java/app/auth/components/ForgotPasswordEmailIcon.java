/*
 * Draws the filled email icon for the forgot-password dialog as a stateless composable body with
 * one shared instance.
 */
package app.auth.components;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.compose.ComposeBridges;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.EmailKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;


/* compiled from: ForgotPasswordDialog.kt */
public final class ForgotPasswordEmailIcon implements Function2<Object, Object, Object> {
    /**
     * Carries no state, so this single instance works for every composition.
     */
    public static final ForgotPasswordEmailIcon INSTANCE = new ForgotPasswordEmailIcon();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Returns without drawing when the low two bits of the changed mask are 2 and the composer
        // is skipping; mask 0 or 1 draws.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(775864796, intValue, -1, "com.milerix.android.ui.screens.auth.components.ComposableSingletons$ForgotPasswordDialogKt.lambda-2.<anonymous> (ForgotPasswordDialog.kt:104)");
            }
            // Uses the same description string as RegisterEmailIconLambda, but with the filled
            // vector and a 0L tint.
            ComposeBridges.Icon(EmailKt.getEmail(Icons.INSTANCE.getDefault()), "\u90ae\u7bb1", null, 0L, composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
