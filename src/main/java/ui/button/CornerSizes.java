/*
 * Immutable set of four corner sizes, plus a shared zero-size corner.
 */
package ui.button;

import com.google.android.material.shape.CornerSize;

public final class CornerSizes {
    /**
     * Shared zero-size corner.
     */
    public static final com.google.android.material.shape.AbsoluteCornerSize ZERO_SIZE = new com.google.android.material.shape.AbsoluteCornerSize(0.0f);
    public final CornerSize bottomLeftCorner;
    public final CornerSize bottomRightCorner;
    public final CornerSize topLeftCorner;
    public final CornerSize topRightCorner;

    /**
     * Argument order is topLeft, bottomRight, topRight, bottomLeft, not clockwise; bottomRight
     * goes second.
     */
    public CornerSizes(CornerSize topLeft, CornerSize bottomRight, CornerSize topRight, CornerSize bottomLeft) {
        this.topLeftCorner = topLeft;
        this.topRightCorner = topRight;
        this.bottomLeftCorner = bottomLeft;
        this.bottomRightCorner = bottomRight;
    }
}
