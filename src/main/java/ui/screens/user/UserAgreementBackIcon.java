/*
 * Draws the auto-mirrored back arrow for the user agreement screen as a stateless composable body
 * shared through a singleton. The arrow flips in right-to-left layouts, and its content
 * description comes from the cd_back string resource.
 */
package ui.screens.user;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.compose.ComposeBridges;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;
import com.milerix.android.R;

public final class UserAgreementBackIcon implements Function2<Object, Object, Object> {
    /**
     * UserAgreementComposables wraps this instance under the same key that the trace call below
     * passes.
     */
    public static final UserAgreementBackIcon INSTANCE = new UserAgreementBackIcon();

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        int iIntValue = ((Number) p1).intValue();
        // If the flags' low two bits equal 2 and the composer is skipping, nothing is emitted.
        // skipToGroupEnd preserves the earlier output.
        if ((iIntValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(737113222, iIntValue, -1, "com.milerix.android.ui.screens.user.ComposableSingletons$UserAgreementScreenKt.lambda-2.<anonymous> (UserAgreementScreen.kt:31)");
            }
            // The description is resolved through stringResource while composing, so it tracks the
            // current configuration's language. The flag argument is 0 here, and the 12 is passed
            // through unchanged.
            ComposeBridges.Icon(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), StringResources_androidKt.stringResource(R.string.cd_back, composer, 0), null, 0L, composer, 0, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
