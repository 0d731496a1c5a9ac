/*
 * Draws the filled person icon without a content description, as a parameterless composable.
 * ComposeLambdaHolder wraps its single INSTANCE as profile_edit_settings_content under the same
 * key used for tracing here.
 */
package ui.screens.user;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.compose.ComposeBridges;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.PersonKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;



public final class ProfileEditPersonIconComposable implements Function2<Object, Object, Object> {
    public static final ProfileEditPersonIconComposable INSTANCE = new ProfileEditPersonIconComposable();

    public ProfileEditPersonIconComposable() {
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        Composer composer = (Composer) $composer;
        int changedFlags = ((Number) $changed).intValue();
        // Skipping needs both the flags' low bits equal to 2 and a skipping composer. Flags 2 with
        // skipping false still draw.
        if ((changedFlags & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(504926033, changedFlags, -1, "com.milerix.android.ui.screens.user.ComposableSingletons$ProfileEditScreenKt.lambda-8.<anonymous> (ProfileEditScreen.kt:173)");
            }
            // The null description leaves the icon unlabelled for accessibility, so a label must
            // come from surrounding content.
            ComposeBridges.Icon(PersonKt.getPerson(Icons.Filled.INSTANCE), null, null, 0L, composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
