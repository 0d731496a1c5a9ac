/*
 * Emits the outlined email icon as a stateless composable body reached through its one INSTANCE.
 * The icon is described by the localized auth_email string and tinted with the shared auth icon
 * color. Each call either skips or draws the icon between optional trace events.
 */
package app.auth.register;

import app.compose.ComposeBridges;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.EmailKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;
import app.theme.AuthColors;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import com.milerix.android.R;

public final class LoginEmailIconLambda implements Function2 {
    public static final LoginEmailIconLambda INSTANCE = new LoginEmailIconLambda();

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = ((Number) changedObject).intValue();
        // The body is skipped only when the mask's low two bits equal 2 and the composer is
        // skipping: mask 2 gives 2 & 3 = 2 and may skip, while mask 3 gives 3 and always draws.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-401329218, changed, -1, "com.milerix.android.ui.screens.auth.ComposableSingletons$LoginScreenKt.lambda-2.<anonymous> (LoginScreen.kt:97)");
            }
            ComposeBridges.Icon(EmailKt.getEmail(Icons.Outlined.INSTANCE), StringResources_androidKt.stringResource(R.string.auth_email, composer, 0), null, AuthColors.iconColor, composer, 3072, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
