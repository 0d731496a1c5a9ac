/*
 * Stateless singleton composable that renders the localised download_profile string as a title.
 * The title uses the theme's titleLarge style with medium font weight. Nothing is captured, so its
 * output depends only on the current locale and MaterialTheme typography. It redraws unless the
 * caller reports no change while the composer is skipping.
 */
package ui.screens.user;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import com.milerix.android.R;
import app.compose.ComposeBridges;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;


public final class ProfileDownloadTitle implements Function2<Object, Object, Object> {
    public static final ProfileDownloadTitle INSTANCE = new ProfileDownloadTitle();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-686845150, changed, -1, "com.milerix.android.ui.screens.user.ComposableSingletons$ProfileDownloadScreenKt.lambda-1.<anonymous> (ProfileDownloadScreen.kt:128)");
            }
            String title = StringResources_androidKt.stringResource(R.string.download_profile, composer, 0);
            // The style is read from MaterialTheme on every run, so the title follows a theme
            // change without any extra state.
            TextStyle titleLarge = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getTitleLarge();
            FontWeight medium = FontWeight.Companion.getMedium();
            // The weight is passed as its own argument besides titleLarge. In Compose Text, an
            // explicit parameter takes precedence over the same attribute in the style, so the
            // title is medium weight whatever the style specifies. The null and zero slots fall
            // back to defaults through the trailing mask.
            ComposeBridges.Text(title, null, 0L, 0L, null, medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleLarge, composer, 196608, 0, 65502);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
