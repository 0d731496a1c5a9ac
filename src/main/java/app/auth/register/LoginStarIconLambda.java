/*
 * Emits the outlined star icon, described by the localized auth_about_us_label string and tinted
 * with the shared auth icon color; the body holds no fields, so one INSTANCE is reused everywhere.
 */
package app.auth.register;

import app.compose.ComposeBridges;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.StarKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;
import app.theme.AuthColors;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import com.milerix.android.R;

public final class LoginStarIconLambda implements Function2 {
    public static final LoginStarIconLambda INSTANCE = new LoginStarIconLambda();

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = ((Number) changedObject).intValue();
        // A mask of 10 gives 10 & 3 = 2, so if the composer is skipping the group ends without
        // drawing; any other low-bit value goes on to draw the icon.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1961173026, changed, -1, "com.milerix.android.ui.screens.auth.ComposableSingletons$LoginScreenKt.lambda-6.<anonymous> (LoginScreen.kt:156)");
            }
            // The description is read from resources through the composer on each draw rather than
            // being cached in this object.
            ComposeBridges.Icon(StarKt.getStar(Icons.Outlined.INSTANCE), StringResources_androidKt.stringResource(R.string.auth_about_us_label, composer, 0), null, AuthColors.iconColor, composer, 3072, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
