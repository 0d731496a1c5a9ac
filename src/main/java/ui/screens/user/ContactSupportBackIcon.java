/*
 * Draws the auto-mirrored back-arrow icon, with a content description read from the cd_back string
 * resource. It is the body that ComposableSingletons.lambda7 wraps under the same key. It skips
 * its work when Compose reports that nothing changed, and it brackets the drawing with trace
 * events only while tracing is on.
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


/* compiled from: ContactSupportScreen.kt */
public final class ContactSupportBackIcon implements Function2<Object, Object, Object> {
    public static final ContactSupportBackIcon INSTANCE = new ContactSupportBackIcon();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // Skips only when the low two bits of the changed mask equal 2 and the composer is
        // skipping. For example, 2 & 3 = 2 allows a skip, while 3 & 3 = 3 makes the icon draw.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-701377812, intValue, -1, "com.milerix.android.ui.screens.user.ComposableSingletons$ContactSupportScreenKt.lambda-8.<anonymous> (ContactSupportScreen.kt:132)");
            }
            ComposeBridges.Icon(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), StringResources_androidKt.stringResource(R.string.cd_back, composer, 0), null, 0, composer, 0, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
