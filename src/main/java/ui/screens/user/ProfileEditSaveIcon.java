/*
 * Draws the default filled save icon with a fixed literal content description. It follows the same
 * skip rule and guarded tracing as the back-arrow bodies.
 */
package ui.screens.user;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.compose.ComposeBridges;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.SaveKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;


/* compiled from: ProfileEditScreen.kt */
public final class ProfileEditSaveIcon implements Function2<Object, Object, Object> {
    public static final ProfileEditSaveIcon INSTANCE = new ProfileEditSaveIcon();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // A changed value of 2 with a skipping composer jumps to the group end, so the icon that
        // was drawn last stays in place. Any other low-bit pattern, or a composer that is not
        // skipping, draws the icon again.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1994434308, intValue, -1, "com.milerix.android.ui.screens.user.ComposableSingletons$ProfileEditScreenKt.lambda-6.<anonymous> (ProfileEditScreen.kt:108)");
            }
            ComposeBridges.Icon(SaveKt.getSave(Icons.INSTANCE.getDefault()), "保存", null, 0, composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
