/*
 * Draws one bottom-navigation icon as a composable lambda. The Compose runtime calls invoke with a
 * Composer and a changed-flags integer. The body either skips or draws the destination's icon at
 * 26 dp with the stored content description, inside optional trace events.
 */
package app.navigation;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.compose.ComposeBridges;



import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

public final class BottomNavIcon implements Function2<Object, Object, Object> {
    /**
     * Destination whose icon field supplies the image that is drawn.
     */
    public final NavDestination item;
    public final String contentDescription;

    public BottomNavIcon(NavDestination item, String contentDescription) {
        this.item = item;
        this.contentDescription = contentDescription;
    }

    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        // The runtime passes untyped arguments, so the first must be a Composer and the second a
        // Number, or these casts throw.
        Composer composer = (Composer) rawComposer;
        int changed = ((Number) rawChanged).intValue();
        // Skip when the inputs are unchanged and the composer allows skipping.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1852294160, changed, -1,
                        "com.sampleapp.android.navigation.BottomNavigationBar.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SampleAppNavigation.kt:607)");
            }
            // The size modifier fixes the icon at 26 dp whatever layout surrounds it.
            ComposeBridges.Icon(this.item.icon, this.contentDescription, ComposeBridges.size(Modifier.Companion, ComposeBridges.dp(26)), 0L, composer, 384, 8);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
