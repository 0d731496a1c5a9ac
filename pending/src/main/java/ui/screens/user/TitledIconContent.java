/*
 * Holds an ImageVector, a String, a Function0 and the original changed flags, and when invoked
 * with a Composer passes them, with bit 0 added to the flags through updateChangedFlags, to one of
 * two row composables. All fields are final, so every invoke redraws with the same captured
 * values.
 */
package ui.screens.user;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.jvm.functions.Function0;

/**
 * Recompose callback for an icon-and-label row. switchId 0 redraws AboutUsItem and any other value
 * redraws iconTextRow, both with the same icon, label and click action.
 */
public final class TitledIconContent implements Function2<Object, Object, Object> {
    public final int switchId;
    public final ImageVector icon;
    public final String label;
    public final Function0 onClick;
    public final int changedFlags;

    /**
     * switchId is the last parameter, and any value other than 0 selects iconTextRow.
     */
    public TitledIconContent(ImageVector icon, String label, Function0 onClick, int changedFlags, int switchId) {
        this.switchId = switchId;
        this.icon = icon;
        this.label = label;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        int switchId = this.switchId;
        // The value of arg2 is never used; casting and unboxing it only make a null or non-Integer
        // argument throw before drawing.
        Composer composer = (Composer) arg1;
        ((Integer) arg2).intValue();
        switch (switchId) {
            case 0: {
                // Example: stored flags 6 become 7 before updateChangedFlags. Both branches
                // compute the flags the same way.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                AboutUsComponents.AboutUsItem(icon, label, onClick, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            default: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                IconTextRow.iconTextRow(icon, label, onClick, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
