/*
 * Draws the outlined star icon for the email verification step. Its description is read from
 * string resources and its tint from the theme's primary color. RegisterStep3Singletons wraps it
 * under key -395862702.
 */
package app.auth.components;

import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.compose.ComposeBridges;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.StarKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.milerix.android.R;


public final class VerificationStarIcon implements Function2<Object, Object, Object> {
    /**
     * One shared stateless instance; the lookups for description and tint run on each composition.
     */
    public static final VerificationStarIcon INSTANCE = new VerificationStarIcon();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // When the low two mask bits are 2 and the composer is skipping, the earlier icon is kept;
        // for example mask 2 skips and mask 0 draws.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-395862702, intValue, -1, "com.milerix.android.ui.screens.auth.components.ComposableSingletons$RegisterStep3_EmailVerificationKt.lambda-3.<anonymous> (RegisterStep3_EmailVerification.kt:202)");
            }
            // The description comes from R.string.email_verify_hint and the tint from the current
            // MaterialTheme color scheme, so both change with locale and theme rather than being
            // fixed here.
            ComposeBridges.Icon(StarKt.getStar(Icons.Outlined.INSTANCE), StringResources_androidKt.stringResource(R.string.email_verify_hint, composer, 0), null, ComposeBridges.getPrimary(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)), composer, 0, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
