/*
 * Draws the auto-mirrored filled arrow-back icon, labelled with the localized content_desc_back
 * string. One stateless INSTANCE is shared, and PrivacyPolicyLambdas wraps it as contentSlotY
 * under the key it also uses for its trace event.
 */
package ui.screens.user;

import app.compose.ComposeBridges;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.functions.Function2;
import com.milerix.android.R;
import kotlin.Unit;

public final class PrivacyPolicyBackIcon implements Function2 {
    public static final PrivacyPolicyBackIcon INSTANCE = new PrivacyPolicyBackIcon();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int i = ((Number) obj2).intValue();
        // Skips when the changed mask's low two bits are 2 (force bit clear) and the composer can
        // skip. A mask of 3 always redraws.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Tracing work happens only while a trace is active, and the matching end call is
            // guarded by the same check.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1318656368, i, -1, "com.milerix.android.ui.screens.user.ComposableSingletons$PrivacyPolicyScreenKt.lambda-2.<anonymous> (PrivacyPolicyScreen.kt:31)");
            }
            // stringResource resolves the description through the current composer, and the
            // auto-mirrored arrow flips in right-to-left layouts.
            ComposeBridges.Icon(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), StringResources_androidKt.stringResource(R.string.content_desc_back, composer, 0), null, 0L, composer, 0, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
