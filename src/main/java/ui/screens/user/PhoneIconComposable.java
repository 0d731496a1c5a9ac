/*
 * A stateless singleton content lambda that draws the filled Phone icon from the default icon set,
 * with no content description and the default modifier and tint.
 */
package ui.screens.user;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.compose.ComposeBridges;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.PhoneKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;


/* compiled from: ProfileEditScreen.kt */
public final class PhoneIconComposable implements Function2<Object, Object, Object> {
    public static final PhoneIconComposable INSTANCE = new PhoneIconComposable();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Example: flags 2 on a skipping composer reuse the drawn icon; flags 0, 1 or 3 draw it
        // again.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1545504567, intValue, -1, "com.milerix.android.ui.screens.user.ComposableSingletons$ProfileEditScreenKt.lambda-12.<anonymous> (ProfileEditScreen.kt:205)");
            }
            // Mask 12 sets bits 2 and 3, so the modifier and tint come from their defaults and the
            // 0L tint has no effect.
            ComposeBridges.Icon(PhoneKt.getPhone(Icons.INSTANCE.getDefault()), null, null, 0L, composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
