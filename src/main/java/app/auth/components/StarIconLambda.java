/*
 * Draws the outlined star icon as a shared singleton body, tinted with the colour
 * ComposeBridges.getPrimary takes from the current MaterialTheme colour scheme. No content
 * description is given, so accessibility services treat the icon as decorative.
 */
package app.auth.components;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.compose.ComposeBridges;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.StarKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;


public final class StarIconLambda implements Function2<Object, Object, Object> {

    public static final StarIconLambda INSTANCE = new StarIconLambda();

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer nComposer = (Composer) composer;
        int intValue = ((Number) changed).intValue();
        // The body is skipped when the low two bits of changed equal 2 and the composer reports
        // skipping.
        if ((intValue & 3) == 2 && nComposer.getSkipping()) {
            nComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1403867708, intValue, -1, "com.milerix.android.ui.screens.auth.components.ComposableSingletons$LoginStep3_VerificationCodeKt.lambda-2.<anonymous> (LoginStep3_VerificationCode.kt:175)");
            }
            // The colour scheme is read from MaterialTheme during composition, so a theme change
            // reaches the icon on the next recomposition without this class storing any colour.
            ComposeBridges.Icon(StarKt.getStar(Icons.Outlined.INSTANCE), null, null, ComposeBridges.getPrimary(MaterialTheme.INSTANCE.getColorScheme(nComposer, MaterialTheme.$stable)), nComposer, 48, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
