package ui.button;

import shape.CornerDimension;

public final class CornerSizes {
    /**
     * A shared zero-size corner.
     */
    public static final shape.FixedCornerSize ZERO_SIZE = new shape.FixedCornerSize(0.0f);
    public final CornerDimension bottomLeftCorner;
    public final CornerDimension bottomRightCorner;
    public final CornerDimension topLeftCorner;
    public final CornerDimension topRightCorner;

    /**
     * The argument order (topLeft, bottomRight, topRight, bottomLeft) differs from the field
     * order. Swapping arguments mirrors the corners.
     */
    public CornerSizes(CornerDimension topLeft, CornerDimension bottomRight, CornerDimension topRight, CornerDimension bottomLeft) {
        this.topLeftCorner = topLeft;
        this.topRightCorner = topRight;
        this.bottomLeftCorner = bottomLeft;
        this.bottomRightCorner = bottomRight;
    }
}
