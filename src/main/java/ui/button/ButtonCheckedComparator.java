/*
 * Orders buttons within a toggle group: unchecked before checked, then unpressed before pressed,
 * and finally by child position in the group. Because Boolean.compareTo ranks false below true,
 * checked and pressed buttons sort last.
 */
package ui.button;

import android.view.ViewGroup;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import java.util.Comparator;

public final class ButtonCheckedComparator implements Comparator {
    public final MaterialButtonToggleGroup toggleGroup;

    public ButtonCheckedComparator(MaterialButtonToggleGroup materialButtonToggleGroup) {
        this.toggleGroup = materialButtonToggleGroup;
    }

    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        MaterialButton firstButton = (MaterialButton) first;
        MaterialButton secondButton = (MaterialButton) second;
        int checkedOrder = Boolean.valueOf(firstButton.isChecked()).compareTo(Boolean.valueOf(secondButton.isChecked()));
        if (checkedOrder != 0) {
            return checkedOrder;
        }
        int pressedOrder = Boolean.valueOf(firstButton.isPressed()).compareTo(Boolean.valueOf(secondButton.isPressed()));
        if (pressedOrder != 0) {
            return pressedOrder;
        }
        ViewGroup viewGroup = this.toggleGroup;
        // Final tie-break by position; two unchecked, unpressed buttons at indices 0 and 3 give a
        // negative result. A button outside the group has index -1 and sorts first.
        return Integer.valueOf(viewGroup.indexOfChild(firstButton)).compareTo(Integer.valueOf(viewGroup.indexOfChild(secondButton)));
    }
}
