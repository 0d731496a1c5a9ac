/*
 * Renders the text label of one bottom-navigation item as a composable lambda. The label uses the
 * theme's labelMedium style, in bold when the item is selected and in normal weight otherwise. The
 * runtime invokes it with a Composer and changed flags, and it skips drawing when those flags and
 * the composer allow.
 */
package app.navigation;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.compose.ComposeBridges;



import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.text.font.FontWeight;

public final class BottomNavLabel implements Function2<Object, Object, Object> {
    /**
     * Picks the font weight: true gives bold, false gives normal.
     */
    public final boolean selected;
    public final String text;

    public BottomNavLabel(boolean selected, String text) {
        this.selected = selected;
        this.text = text;
    }

    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        Composer composer = (Composer) rawComposer;
        // Only the two lowest bits of these flags take part in the skip decision below.
        int changed = ((Number) rawChanged).intValue();
        // Skip when the inputs are unchanged and the composer allows skipping.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-905724717, changed, -1,
                        "com.sampleapp.android.navigation.BottomNavigationBar.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SampleAppNavigation.kt:614)");
            }
            // Typography is read through the same composer, which ties the label's style to the
            // current MaterialTheme.
            ComposeBridges.Text(this.text, null, 0L, 0L, null, this.selected ? FontWeight.Companion.getBold() : FontWeight.Companion.getNormal(), null, 0L, null, null, 0L, 0, false, 1, 0, null, MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getLabelMedium(), composer, 0, 3072, 57310);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
