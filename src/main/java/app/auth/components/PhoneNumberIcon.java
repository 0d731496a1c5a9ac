/*
 * Draws the outlined phone icon for the phone field of the personal info step. The description is
 * read from string resources and the tint from the theme's primary color. RegisterStep4Singletons
 * wraps it under key 2000768878.
 */
package app.auth.components;

import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.compose.ComposeBridges;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.PhoneKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.milerix.android.R;


/* compiled from: RegisterStep4_PersonalInfo.kt */
public final class PhoneNumberIcon implements Function2<Object, Object, Object> {
    /**
     * Shared stateless instance; the description and the tint are looked up fresh on each
     * composition.
     */
    public static final PhoneNumberIcon INSTANCE = new PhoneNumberIcon();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // The low two mask bits equal to 2, with the composer skipping, leave the previous icon in
        // place; 3 & 3 = 3 would draw.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2000768878, intValue, -1, "com.milerix.android.ui.screens.auth.components.ComposableSingletons$RegisterStep4_PersonalInfoKt.lambda-6.<anonymous> (RegisterStep4_PersonalInfo.kt:238)");
            }
            // Reads R.string.personal_info_phone_hint for the description and the theme's primary
            // color for the tint, so both follow locale and theme changes.
            ComposeBridges.Icon(PhoneKt.getPhone(Icons.Outlined.INSTANCE), StringResources_androidKt.stringResource(R.string.personal_info_phone_hint, composer, 0), null, ComposeBridges.getPrimary(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)), composer, 0, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
