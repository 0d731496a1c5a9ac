/*
 * Saved view state that appends a checked flag after the superclass's data. The parcel constructor
 * reads the flag back at the same position where writeToParcel writes it, so the two must keep the
 * same order.
 */
package ui.button;

import android.os.Parcel;
import android.os.Parcelable;

public final class MaterialButtonState extends savedstate.ViewSavedState {
    public static final Parcelable.Creator<MaterialButtonState> CREATOR = new creators.StateCreator(11);
    public boolean checked;

    public MaterialButtonState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        if (classLoader == null) {
            MaterialButtonState.class.getClassLoader();
        }
        // Only 1 restores checked; any other int restores unchecked.
        this.checked = parcel.readInt() == 1;
    }

    @Override // savedstate.ViewSavedState, android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeInt(this.checked ? 1 : 0);
    }

    /**
     * Used when saving; checked stays false until the caller sets it.
     */
    public MaterialButtonState(Parcelable parcelable) {
        super(parcelable);
    }
}
