/*
 * Emits the filled person icon for the register screen, described by the localized auth_full_name
 * string and tinted with the shared auth icon color; it keeps no fields, so its one INSTANCE is
 * shared.
 */
package app.auth.register;

import app.compose.ComposeBridges;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.PersonKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;
import app.theme.AuthColors;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import com.milerix.android.R;

public final class RegisterPersonIconLambda implements Function2 {
    public static final RegisterPersonIconLambda INSTANCE = new RegisterPersonIconLambda();

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = ((Number) changedObject).intValue();
        // The skip path is taken only when the mask's low two bits are 2 and the composer reports
        // skipping, for example mask 2; with mask 3, the person icon is drawn.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                // The trace start is paired with the guarded traceEventEnd below, and both run
                // only while tracing is active.
                ComposerKt.traceEventStart(1122991524, changed, -1, "com.milerix.android.ui.screens.auth.ComposableSingletons$RegisterScreenKt.lambda-2.<anonymous> (RegisterScreen.kt:95)");
            }
            ComposeBridges.Icon(PersonKt.getPerson(Icons.INSTANCE.getDefault()), StringResources_androidKt.stringResource(R.string.auth_full_name, composer, 0), null, AuthColors.iconColor, composer, 3072, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
