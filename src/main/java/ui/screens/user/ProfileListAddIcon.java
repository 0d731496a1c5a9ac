/*
 * Draws the default filled Add icon, described by the localized content_desc_create_profile
 * string. It is one stateless INSTANCE that ProfileListLambdas2 wraps as contentSlotD, with the
 * same key it uses for tracing.
 */
package ui.screens.user;

import app.compose.ComposeBridges;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.AddKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.functions.Function2;
import com.milerix.android.R;
import kotlin.Unit;

public final class ProfileListAddIcon implements Function2 {
    public static final ProfileListAddIcon INSTANCE = new ProfileListAddIcon();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int i = ((Number) obj2).intValue();
        // Skips only when the force bit is clear (low bits equal 2) and the composer allows
        // skipping. Mask 3 redraws.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Start and end trace calls are each guarded by isTraceInProgress.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2014788252, i, -1, "com.milerix.android.ui.screens.user.ComposableSingletons$ProfileListScreenKt.lambda-4.<anonymous> (ProfileListScreen.kt:86)");
            }
            // Uses Icons.INSTANCE.getDefault() rather than the auto-mirrored set, so the plus sign
            // is not flipped in right-to-left layouts.
            ComposeBridges.Icon(AddKt.getAdd(Icons.INSTANCE.getDefault()), StringResources_androidKt.stringResource(R.string.content_desc_create_profile, composer, 0), null, 0L, composer, 0, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
