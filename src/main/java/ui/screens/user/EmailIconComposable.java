/*
 * A stateless singleton content lambda that draws the filled Email icon from the default icon set,
 * with no content description and the default tint and modifier.
 */
package ui.screens.user;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.compose.ComposeBridges;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.EmailKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;


/* compiled from: ProfileEditScreen.kt */
public final class EmailIconComposable implements Function2<Object, Object, Object> {
    public static final EmailIconComposable INSTANCE = new EmailIconComposable();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // The icon is redrawn unless the low two flag bits equal 2 and the composer allows
        // skipping.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(933975240, intValue, -1, "com.milerix.android.ui.screens.user.ComposableSingletons$ProfileEditScreenKt.lambda-10.<anonymous> (ProfileEditScreen.kt:190)");
            }
            // Mask 12 sets bits 2 and 3, so the modifier and tint both fall back to their
            // defaults; the 0L placeholder tint is never applied.
            ComposeBridges.Icon(EmailKt.getEmail(Icons.INSTANCE.getDefault()), null, null, 0L, composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
