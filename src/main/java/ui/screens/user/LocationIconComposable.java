package ui.screens.user;

import app.compose.ComposeBridges;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.LocationOnKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import functions.ComposeFunction2;
import core.UnitValue;

/* compiled from: ProfileEditScreen.kt */
public final class LocationIconComposable implements ComposeFunction2 {
    /**
     * The body captures nothing, so a single instance is reused.
     */
    public static final LocationIconComposable INSTANCE = new LocationIconComposable();

    @Override // functions.ComposeFunction2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // skipToGroupEnd runs when the body is skipped, which keeps the composer's slots aligned.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(269982922, intValue, -1, "com.milerix.android.ui.screens.user.ComposableSingletons$ProfileEditScreenKt.lambda-14.<anonymous> (ProfileEditScreen.kt:223)");
            }
            // The icon is decorative: it has no content description and keeps the default tint.
            ComposeBridges.Icon(LocationOnKt.getLocationOn(Icons.INSTANCE.getDefault()), null, null, 0L, composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
