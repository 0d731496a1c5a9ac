/*
 * Restart lambda for MenuItemRow. The constructor stores the icon, the two texts, the click
 * callback, the tint and the original change and defaults flags. invoke replays the call with the
 * composer it receives.
 */
package ui.screens.user;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.jvm.functions.Function0;

public final class ImageComposable implements Function2<Object, Object, Object> {
    public final String subtitle;
    /**
     * Change flags from the first call, replayed with bit 0 set.
     */
    public final int changed;
    /**
     * Defaults bitmask from the first call, passed back unchanged so that parameters omitted then
     * still take their defaults.
     */
    public final int defaults;
    public final ImageVector icon;
    public final Function0 onClick;
    public final String title;
    public final long tint;

    public ImageComposable(ImageVector imageVector, String title, String subtitle, Function0 onClick, long tint, int changed, int defaults) {
        this.icon = imageVector;
        this.title = title;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.tint = tint;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Setting bit 0 marks the replay as a forced restart, so MenuItemRow recomposes instead of
        // skipping.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        UserScreenKt.MenuItemRow(this.icon, this.title, this.subtitle, this.onClick, this.tint, composer, updateChangedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
