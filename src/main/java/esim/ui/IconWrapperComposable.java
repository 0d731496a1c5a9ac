/*
 * Calls an icon-with-text row composable again with the icon, label, description, tint and caller
 * flags it was built with. $kind picks between the statistics screen's StatItem and the package
 * detail screen's PackageDetailInfoItem; both receive the stored values in the same order.
 */
package esim.ui;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import app.singlepackage.detail.SinglePackageDetailScreenKt;

public final class IconWrapperComposable implements Function2<Object, Object, Object> {
    public final int $kind;
    public final ImageVector $icon;
    public final String $label;
    public final String $description;
    /**
     * Color value passed through as a long, exactly as received.
     */
    public final long $tint;
    public final int $changedFlags;

    public IconWrapperComposable(ImageVector imageVector, String label, String description, long tint, int changedFlags, int kind) {
        this.$kind = kind;
        this.$icon = imageVector;
        this.$label = label;
        this.$description = description;
        this.$tint = tint;
        this.$changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Both branches cast changed to Integer and delegate; the target is chosen in the typed
        // overload.
        switch (this.$kind) {
            case 0:
                return invoke((Composer) composer, ((Integer) changed).intValue());
            default:
                return invoke((Composer) composer, ((Integer) changed).intValue());
        }
    }

    public final Object invoke(Composer composer, int changed) {
        switch (this.$kind) {
            case 0:
                // Setting the lowest bit before updateChangedFlags reuses the caller's flags with
                // that bit on; kind 0 draws StatItem, and any other kind draws
                // PackageDetailInfoItem.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changedFlags | 1);
                EsimStatisticsKt.StatItem(this.$icon, this.$label, this.$description, this.$tint, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.$changedFlags | 1);
                SinglePackageDetailScreenKt.PackageDetailInfoItem(this.$icon, this.$label, this.$description, this.$tint, composer, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
