/*
 * Draws the outlined lock icon beside a password input, tinted AuthScreenDefaults.textPrimary,
 * with a fixed literal content description instead of a string resource. The singleton INSTANCE is
 * shared because the class keeps no fields.
 */
package app.auth.components;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.compose.ComposeBridges;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.LockKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.ui.AuthScreenDefaults;

public final class LockIconLambda implements Function2<Object, Object, Object> {

    public static final LockIconLambda INSTANCE = new LockIconLambda();

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer nComposer = (Composer) composer;
        int intValue = ((Number) changed).intValue();
        // Skips drawing when the low two bits of changed equal 2 and the composer allows skipping.
        if ((intValue & 3) == 2 && nComposer.getSkipping()) {
            nComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1473055968, intValue, -1, "com.milerix.android.ui.screens.auth.components.ComposableSingletons$LoginStep2_PasswordInputKt.lambda-2.<anonymous> (LoginStep2_PasswordInput.kt:105)");
            }
            // The description is a fixed literal, so it reads the same whatever resources are
            // active.
            ComposeBridges.Icon(LockKt.getLock(Icons.Outlined.INSTANCE), "密码", null, AuthScreenDefaults.textPrimary, nComposer, 3120, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
