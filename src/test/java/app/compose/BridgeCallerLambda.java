/*
 * Draws a lock icon and a text from Java through ComposeBridges, so ComposeBridgesTest can read
 * back what reached the screen.
 */
package app.compose;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.LockKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.TextUnitKt;

import theme.AppColors;

/** A lambda class as the Java screens write them: bridged calls with the defaults masks they pass. */
public final class BridgeCallerLambda implements Function2<Object, Object, Object> {
    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        ComposeBridges.Icon(LockKt.getLock(Icons.Filled.INSTANCE), "lock", ComposeBridges.size(Modifier.Companion, ComposeBridges.dp(16)), AppColors.iconTint, c, 3120, 0);
        ComposeBridges.Text("Bridged", null, AppColors.contentColor, TextUnitKt.getSp(20), null, null, null, 0L, null, null, 0L, ComposeBridges.getEllipsis(), false, 1, 0, null, null, c, 3072, 3072, 116722);
        return Unit.INSTANCE;
    }
}
