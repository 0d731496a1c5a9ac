/*
 * Composable body that draws the auto-mirrored back arrow icon with the localized "back" string as
 * its content description. It skips its work when the composer reports nothing to redo, and emits
 * trace events only while a trace is running.
 */
package app.ui.purchase;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import com.milerix.android.R;
import app.compose.ComposeBridges;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

public final class BackArrowIconLambda implements Function2<Object, Object, Object> {
    public static final BackArrowIconLambda INSTANCE = new BackArrowIconLambda();

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        Composer $composer2 = (Composer) $composer;
        int $changed2 = ((Number) $changed).intValue();
        // Low two bits equal to 2 while the composer is skipping means nothing changed, so the
        // group is skipped; in every other case the icon is emitted.
        if (($changed2 & 3) != 2 || !$composer2.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                // Key matches lambda2 in PurchaseScreenComposables.
                ComposerKt.traceEventStart(589530515, $changed2, -1, "com.milerix.android.ui.screens.purchase.ComposableSingletons$PurchaseScreenKt.lambda-2.<anonymous> (PurchaseScreen.kt:140)");
            }
            ComposeBridges.Icon(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), StringResources_androidKt.stringResource(R.string.back, $composer2, 0), null, 0L, $composer2, 0, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
