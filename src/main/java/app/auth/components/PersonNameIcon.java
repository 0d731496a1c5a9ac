/*
 * Draws the outlined person icon for the name field of the personal info step. It looks up a
 * localized description and uses the theme's primary color as the tint. RegisterStep4Singletons
 * wraps it under key 2007101061.
 */
package app.auth.components;

import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.compose.ComposeBridges;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.PersonKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.milerix.android.R;


/* compiled from: RegisterStep4_PersonalInfo.kt */
public final class PersonNameIcon implements Function2<Object, Object, Object> {
    /**
     * Stateless shared instance; the resource lookup and the theme lookup happen on each
     * composition, not at construction.
     */
    public static final PersonNameIcon INSTANCE = new PersonNameIcon();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Skips when the changed mask's low two bits are 2 and the composer allows it; for example
        // mask 6 skips and mask 1 draws.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2007101061, intValue, -1, "com.milerix.android.ui.screens.auth.components.ComposableSingletons$RegisterStep4_PersonalInfoKt.lambda-3.<anonymous> (RegisterStep4_PersonalInfo.kt:202)");
            }
            // The description comes from R.string.personal_info_name_hint, so it follows the app
            // locale, and the tint comes from the current MaterialTheme color scheme, so a theme
            // switch changes the icon color.
            ComposeBridges.Icon(PersonKt.getPerson(Icons.Outlined.INSTANCE), StringResources_androidKt.stringResource(R.string.personal_info_name_hint, composer, 0), null, ComposeBridges.getPrimary(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)), composer, 0, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
