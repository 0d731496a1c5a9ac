/*
 * Draws the default filled lock icon with the localized password label, tinted AuthColors.textLow.
 * It is a stateless singleton wrapped once as AuthComposableLambdas.lockIconContentLambda so
 * callers can reuse the same content instance.
 */
package app.auth.register;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.compose.ComposeBridges;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.LockKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import app.theme.AuthColors;
import com.milerix.android.R;

public final class LockIconContent implements Function2<Object, Object, Object> {
    public static final LockIconContent INSTANCE = new LockIconContent();

    @Override
    public final Object invoke(Object $composer, Object it) {
        Composer $composer2 = (Composer) $composer;
        int it2 = ((Number) it).intValue();
        // Skip recomposition when the inputs are unchanged and skipping is allowed
        if ((it2 & 3) == 2 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1835353443, it2, -1, "com.example.android.ui.screens.auth.ComposableSingletons$RegisterScreenKt.lambda-9.<anonymous> (RegisterScreen.kt:269)");
            }
            // The label is read from R.string.password on each composition. The color argument is
            // the shared AuthColors.textLow value, not a literal.
            ComposeBridges.Icon(LockKt.getLock(Icons.INSTANCE.getDefault()), StringResources_androidKt.stringResource(R.string.password, $composer2, 0), null, AuthColors.textLow, $composer2, 3072, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
