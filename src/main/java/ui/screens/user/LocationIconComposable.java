/*
 * A stateless singleton content lambda that draws the filled LocationOn icon from the default icon
 * set, without a content description, using the default tint and modifier.
 */
package ui.screens.user;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.compose.ComposeBridges;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.LocationOnKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;


/* compiled from: ProfileEditScreen.kt */
public final class LocationIconComposable implements Function2<Object, Object, Object> {
    public static final LocationIconComposable INSTANCE = new LocationIconComposable();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Example: flags 2 on a skipping composer keep the earlier icon, while flags 0, 1 or 3
        // draw it again.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(269982922, intValue, -1, "com.milerix.android.ui.screens.user.ComposableSingletons$ProfileEditScreenKt.lambda-14.<anonymous> (ProfileEditScreen.kt:223)");
            }
            // Defaults mask 12 sets bits 2 and 3, so the modifier and tint take their defaults and
            // the 0L tint argument is unused.
            ComposeBridges.Icon(LocationOnKt.getLocationOn(Icons.INSTANCE.getDefault()), null, null, 0L, composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
