/*
 * Toggles a guide section's title in a shared SnapshotStateList, so composables reading that list
 * see the change. The selected flag is fixed when the action is built, so it decides the branch
 * even if the list has changed since then.
 */
package ui.screens.user;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/** Removes the section's title from the list when selected, adds it otherwise. */
public final class ToggleSelectionAction implements Function0 {
    public final GuideSection item;
    public final SnapshotStateList selectedList;
    public final boolean selected;

    public ToggleSelectionAction(GuideSection guideSection, SnapshotStateList snapshotStateList, boolean selected) {
        this.item = guideSection;
        this.selectedList = snapshotStateList;
        this.selected = selected;
    }

    @Override
    public final Object invoke() {
        boolean selected = this.selected;
        SnapshotStateList snapshotStateList = this.selectedList;
        GuideSection guideSection = this.item;
        if (selected) {
            // remove drops only the first equal title and does nothing if there is none; add
            // appends the title even when it is already in the list.
            snapshotStateList.remove(guideSection.title);
        } else {
            snapshotStateList.add(guideSection.title);
        }
        return Unit.INSTANCE;
    }
}
