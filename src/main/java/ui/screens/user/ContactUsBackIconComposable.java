/*
 * Draws an auto-mirrored back-arrow icon labelled with the localised back string, as a
 * parameterless composable. ProfileListLambdas wraps its single INSTANCE as backIconLambda, so one
 * object serves every composition.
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



public final class ContactUsBackIconComposable implements Function2<Object, Object, Object> {
    public static final ContactUsBackIconComposable INSTANCE = new ContactUsBackIconComposable();

    public ContactUsBackIconComposable() {
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        Composer composer = (Composer) $composer;
        int changedFlags = ((Number) $changed).intValue();
        // Skips only when the flags' low two bits are 2 and the composer is skipping. Flags 2 (2 &
        // 3 = 2) may skip; flags 0 always draw.
        if ((changedFlags & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1929274488, changedFlags, -1, "com.milerix.android.ui.screens.user.ComposableSingletons$ContactUsScreenKt.lambda-2.<anonymous> (ContactUsScreen.kt:34)");
            }
            // The AutoMirrored arrow flips horizontally in right-to-left layouts, and
            // stringResource resolves R.string.back through the composer at draw time.
            ComposeBridges.Icon(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), StringResources_androidKt.stringResource(R.string.back, composer, 0), null, 0L, composer, 0, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
