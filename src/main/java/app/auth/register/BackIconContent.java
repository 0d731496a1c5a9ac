/*
 * Draws the auto-mirrored filled back arrow with the localized back label. It is a stateless
 * singleton, wrapped once as RegisterStepComposableLambdas.backIconContentLambda and used as the
 * content of the register step back button.
 */
package app.auth.register;

import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.compose.ComposeBridges;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.milerix.android.R;

public final class BackIconContent implements Function2<Object, Object, Object> {
    public static final BackIconContent INSTANCE = new BackIconContent();

    @Override
    public final Object invoke(Object $composer, Object it) {
        Composer $composer2 = (Composer) $composer;
        int it2 = ((Number) it).intValue();
        if ((it2 & 3) == 2 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-272112542, it2, -1, "com.example.android.ui.screens.auth.ComposableSingletons$RegisterStepScreenKt.lambda-2.<anonymous> (RegisterStepScreen.kt:63)");
            }
            // The label comes from R.string.back through stringResource, so it follows the device
            // locale. The tint argument is 0L, and the trailing 0 and 12 go to ComposeBridges.Icon
            // unchanged.
            ComposeBridges.Icon(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), StringResources_androidKt.stringResource(R.string.back, $composer2, 0), null, 0L, $composer2, 0, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
