/*
 * Emits the filled lock icon for the register screen's password input, with the localized
 * auth_password description and the shared auth tint, from a single stateless INSTANCE.
 */
package app.auth.register;

import app.compose.ComposeBridges;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.LockKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;
import app.theme.AuthColors;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import com.milerix.android.R;

public final class RegisterLockIconLambda implements Function2 {
    public static final RegisterLockIconLambda INSTANCE = new RegisterLockIconLambda();

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = ((Number) changedObject).intValue();
        // Mask 6 gives 6 & 3 = 2, so with a skipping composer the body is skipped; mask 5 gives 1,
        // so the lock icon is drawn.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1237011228, changed, -1, "com.milerix.android.ui.screens.auth.ComposableSingletons$RegisterScreenKt.lambda-7.<anonymous> (RegisterScreen.kt:215)");
            }
            // This takes the lock from the default (filled) icon set, while the login screen's
            // lock comes from the outlined set.
            ComposeBridges.Icon(LockKt.getLock(Icons.INSTANCE.getDefault()), StringResources_androidKt.stringResource(R.string.auth_password, composer, 0), null, AuthColors.iconColor, composer, 3072, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
