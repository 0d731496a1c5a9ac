/*
 * Draws a back-arrow icon whose content description is the localized cd_back string. It is a
 * stateless Function2 that Compose calls with the current Composer and a changed-flags int, and
 * because the body reads no fields the shared INSTANCE is all that is needed.
 */
package ui.screens.user;

import app.compose.ComposeBridges;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.milerix.android.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AboutUsBackIconLambda implements Function2 {
    public static final AboutUsBackIconLambda INSTANCE = new AboutUsBackIconLambda();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        int $changed = ((Number) obj2).intValue();
        // Skips when the low two bits of $changed are 2 and the composer allows skipping: $changed
        // = 2 gives 2 & 3 = 2 and keeps the previous output, while $changed = 3 gives 3 and
        // redraws.
        if ((($changed & 3) == 2) && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1394938122, $changed, -1, "com.milerix.android.ui.screens.user.ComposableSingletons$AboutUsScreenKt.lambda-2.<anonymous> (AboutUsScreen.kt:73)");
            }
            // The auto-mirrored arrow flips in right-to-left layouts.
            ComposeBridges.Icon(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), StringResources_androidKt.stringResource(R.string.cd_back, $composer, 0), null, 0L, $composer, 0, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
