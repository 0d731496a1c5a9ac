/*
 * A stateless Compose lambda that draws the auto-mirrored back arrow. Its content description is
 * the cd_back string, looked up through the current Composer.
 */
package ui.screens.user;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.compose.ComposeBridges;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.milerix.android.R;

public final class BackIconComposableSingleton implements Function2<Object, Object, Object> {
    /**
     * A single shared instance is enough because the lambda has no fields.
     */
    public static final BackIconComposableSingleton INSTANCE = new BackIconComposableSingleton();

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        int intValue = ((Number) arg2).intValue();
        // The icon has no inputs of its own, so the only skip condition is the flags' low two bits
        // equalling 2 while the composer allows skipping.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(432392329, intValue, -1, "com.milerix.android.ui.screens.user.ComposableSingletons$EmailVerificationScreenKt.lambda-5.<anonymous> (EmailVerificationScreen.kt:71)");
            }
            // The AutoMirrored arrow flips for right-to-left layouts. The null and 0L arguments
            // are forwarded to ComposeBridges.Icon as they are.
            ComposeBridges.Icon(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), StringResources_androidKt.stringResource(R.string.cd_back, composer, 0), null, 0L, composer, 0, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
