/*
 * Emits the filled email icon for the register screen with the localized auth_email description
 * and the shared auth tint; it is stateless, so the one INSTANCE is reused.
 */
package app.auth.register;

import app.compose.ComposeBridges;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.EmailKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;
import app.theme.AuthColors;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import com.milerix.android.R;

public final class RegisterEmailIconLambda implements Function2 {
    public static final RegisterEmailIconLambda INSTANCE = new RegisterEmailIconLambda();

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = ((Number) changedObject).intValue();
        // Only a mask whose low two bits are 2, combined with a skipping composer, skips the
        // group: mask 2 may skip, while mask 0 (0 & 3 = 0) always draws.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(14408603, changed, -1, "com.milerix.android.ui.screens.auth.ComposableSingletons$RegisterScreenKt.lambda-4.<anonymous> (RegisterScreen.kt:116)");
            }
            // This uses the default (filled) icon set, where the login screen's email icon uses
            // the outlined set.
            ComposeBridges.Icon(EmailKt.getEmail(Icons.INSTANCE.getDefault()), StringResources_androidKt.stringResource(R.string.auth_email, composer, 0), null, AuthColors.iconColor, composer, 3072, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
