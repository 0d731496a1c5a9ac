/*
 * Emits the filled back arrow for the login step screen, described by the cd_back string; like the
 * other icon bodies, it keeps no state and is shared through INSTANCE.
 */
package app.auth.register;

import androidx.compose.ui.res.StringResources_androidKt;
import app.compose.ComposeBridges;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import com.milerix.android.R;

public final class LoginStepBackIconLambda implements Function2 {
    public static final LoginStepBackIconLambda INSTANCE = new LoginStepBackIconLambda();

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = ((Number) changedObject).intValue();
        // With mask 2 (2 & 3 = 2) and a skipping composer, the previous output is kept; with mask
        // 1 (1 & 3 = 1), the arrow is emitted again.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1532145740, changed, -1, "com.milerix.android.ui.screens.auth.ComposableSingletons$LoginStepScreenKt.lambda-2.<anonymous> (LoginStepScreen.kt:63)");
            }
            // The AutoMirrored variant flips the arrow in right-to-left layouts. Unlike the login
            // and register icons, this call passes 0L instead of AuthColors.iconColor and the
            // trailing integers 0 and 12, so the shared auth tint is not passed here.
            ComposeBridges.Icon(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), StringResources_androidKt.stringResource(R.string.cd_back, composer, 0), null, 0L, composer, 0, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
