/*
 * Draws a 16 dp refresh icon tinted with AppColors.iconColor and labelled with a fixed string. It
 * follows the same skip-or-draw check on the change flags as the other composable bodies, and adds
 * trace events around the draw when tracing is on.
 */
package ui.screens.user;

import app.compose.ComposeBridges;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.RefreshKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import theme.AppColors;

public final class RefreshIconLambda implements Function2 {
    public static final RefreshIconLambda INSTANCE = new RefreshIconLambda();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer old = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if ((changed & 3) != 2 || !old.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                // The trace key equals the key of SettingsLambdas.lambda8, which ties this body to
                // that wrapper in traces.
                ComposerKt.traceEventStart(1653504018, changed, -1, "com.example.android.ui.screens.user.ComposableSingletons$SettingsScreenKt.lambda-8.<anonymous> (SettingsScreen.kt:338)");
            }
            ComposeBridges.Icon(RefreshKt.getRefresh(Icons.INSTANCE.getDefault()), "刷新缓存大小", ComposeBridges.size(Modifier.Companion, ComposeBridges.dp(16)), AppColors.iconColor, old, 3504, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping leaves the icon already emitted in place and does not run the body again.
            old.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
