/*
 * Draws the add-eSIM icon as a stateless block shared through EsimScreenComposables.addIconLambda.
 * The generic invoke unboxes its arguments and calls the typed one, which skips when allowed and
 * otherwise wraps one Icon call in optional trace events.
 */
package esim.ui;

import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import com.milerix.android.R;
import app.compose.ComposeBridges;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.AddKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import theme.AppColors;

public final class AddIconComposable implements Function2<Object, Object, Object> {
    public static final AddIconComposable INSTANCE = new AddIconComposable();

    /**
     * Entry point reached through Function2; changed arrives boxed and must be a Number, or the
     * cast throws.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // When the low two bits of changed equal 2 and the composer is skipping, nothing forces
        // this group to run, and since the block reads no parameters or state, its previous output
        // is kept.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1452691672, changed, -1, "com.milerix.android.ui.screens.esim.ComposableSingletons$EsimScreenKt.lambda-1.<anonymous> (EsimScreen.kt:111)");
        }
        // The description comes from the add_esim string resource, so it follows the device
        // locale; the icon is fixed at 28 dp and tinted with AppColors.iconTint.
        ComposeBridges.Icon(AddKt.getAdd(Icons.Filled.INSTANCE), StringResources_androidKt.stringResource(R.string.add_esim, composer, 0), ComposeBridges.size(Modifier.Companion, ComposeBridges.dp(28)), AppColors.iconTint, composer, 384, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
