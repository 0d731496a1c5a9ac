/*
 * Emits the outlined lock icon with the localized auth_password description and the shared auth
 * tint; it reads no state, so the single INSTANCE serves every use.
 */
package app.auth.register;

import app.compose.ComposeBridges;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.LockKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;
import app.theme.AuthColors;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import com.milerix.android.R;

public final class LoginLockIconLambda implements Function2 {
    public static final LoginLockIconLambda INSTANCE = new LoginLockIconLambda();

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = ((Number) changedObject).intValue();
        // A skip happens only for a mask whose low two bits are 2 while the composer permits
        // skipping, for example mask 6, since 6 & 3 = 2; any other mask redraws the icon.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Trace events are emitted only while tracing is on, and the end call checks the same
            // flag, so start and end stay paired.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1371531531, changed, -1, "com.milerix.android.ui.screens.auth.ComposableSingletons$LoginScreenKt.lambda-4.<anonymous> (LoginScreen.kt:118)");
            }
            ComposeBridges.Icon(LockKt.getLock(Icons.Outlined.INSTANCE), StringResources_androidKt.stringResource(R.string.auth_password, composer, 0), null, AuthColors.iconColor, composer, 3072, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
