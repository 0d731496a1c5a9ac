/*
 * Presents the chip to accessibility services as virtual views on top of VirtualViewHelper;
 * hostChip goes to the superclass and every read uses chip. getVisibleVirtualViews always lists id
 * 0 and sometimes id 1, and onPopulateNodeForVirtualView fills the node for whichever id it is
 * asked about.
 */
package app.ui.chip;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.chip.Chip;

import nodeinfo.ListItemsFactory;
import nodeinfo.NodeAction;

import virtualviews.VirtualViewHelper;

import java.util.ArrayList;

public final class ChipAccessibilityHelper extends VirtualViewHelper {
    public final Chip chip;

    public ChipAccessibilityHelper(Chip chip, Chip hostChip) {
        super(hostChip);
        this.chip = chip;
    }

    @Override
    public final void getVisibleVirtualViews(ArrayList virtualViewIds) {
        virtualViewIds.add(0);
        Rect rect = Chip.B;
        Chip chip = this.chip;
        if (chip.c()) {
            ButtonContentHolder buttonContentHolder = chip.j;
            // Id 1 is listed only if chip.c() is true, j is non-null with closeIconVisible set,
            // and m is non-null; if any check fails, only id 0 is listed.
            if ((buttonContentHolder != null && buttonContentHolder.closeIconVisible) && chip.m != null) {
                virtualViewIds.add(1);
            }
        }
    }

    @Override
    public final void onPopulateNodeForVirtualView(int virtualViewId, ListItemsFactory listItemsFactory) {
        AccessibilityNodeInfo accessibilityNodeInfo = listItemsFactory.nodeInfo;
        CharSequence label = "";
        // Every id except 1, including 0, gets an empty description and Chip.B bounds and returns
        // early, so it gets no click action or enabled state.
        if (virtualViewId != 1) {
            accessibilityNodeInfo.setContentDescription("");
            accessibilityNodeInfo.setBoundsInParent(Chip.B);
            return;
        }
        Chip chip = this.chip;
        // A close-icon description wins; otherwise the chip text, or "" when the text is null or
        // empty, is formatted into a string resource and trimmed of surrounding whitespace.
        CharSequence closeIconContentDescription = chip.getCloseIconContentDescription();
        if (closeIconContentDescription != null) {
            accessibilityNodeInfo.setContentDescription(closeIconContentDescription);
        } else {
            CharSequence text = chip.getText();
            if (!TextUtils.isEmpty(text)) {
                label = text;
            }
            accessibilityNodeInfo.setContentDescription(chip.getContext().getString(2131952371, label).trim());
        }
        accessibilityNodeInfo.setBoundsInParent(Chip.a(chip));
        listItemsFactory.addAction(NodeAction.CLICK);
        accessibilityNodeInfo.setEnabled(chip.isEnabled());
    }
}
