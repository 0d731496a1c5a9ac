/*
 * Builds and maintains a material button's background. The background is a RippleDrawable whose
 * content is an InsetDrawable wrapping a two-layer list, a transparent surface shape drawn under
 * the tinted background shape, and whose mask is an opaque white shape. The fields hold the
 * configuration, and updateInternalBackground reads all of them on every rebuild. Other methods
 * locate the layers by index to push new shapes and strokes into the existing drawable. Until the
 * first rebuild has set backgroundDrawable, the getters return null, so updates only store their
 * values.
 */
package ui.button;

import shape.ShapeFillDrawable;
import shape.ShapeFillState;
import shape.ShapeHolder;
import shape.ShapeModel;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;

import androidx.core.view.W_2;

import com.google.android.material.button.MaterialButton;

import java.util.WeakHashMap;

public final class MaterialButtonHelper {
    /**
     * Root of the built background; null until updateInternalBackground runs.
     */
    public RippleDrawable backgroundDrawable;
    public ColorStateList backgroundTintList;
    public PorterDuff.Mode backgroundTintMode;
    public int cornerRadius;
    /**
     * The four insets are applied only when the InsetDrawable is built, so changing them requires
     * a rebuild.
     */
    public int insetBottom;
    public int insetLeft;
    public int insetRight;
    public int insetTop;
    public final MaterialButton materialButton;
    public ShapeFillDrawable maskDrawable;
    public int rippleAlpha;
    public ColorStateList rippleColor;
    public ShapeModel shapeAppearanceModel;
    public ColorStateList strokeColor;
    public int strokeWidth;
    /**
     * When true, the surface stroke takes its color from a theme attribute; otherwise it is
     * transparent (0).
     */
    public boolean useMaterialThemeColors = false;
    /**
     * When true, updatePadding leaves the current background in place instead of rebuilding it.
     */
    public boolean isCompatBackgroundSet = false;
    public boolean pressedStateEnabled = false;
    public boolean isCheckable = true;
    public boolean toggleChecked;

    public MaterialButtonHelper(MaterialButton materialButton, ShapeModel shapeAppearanceModel) {
        this.materialButton = materialButton;
        this.shapeAppearanceModel = shapeAppearanceModel;
    }

    /**
     * A third ripple layer takes precedence when present; otherwise layer 1, which in the ripple
     * built here is the mask. With zero or one layer the method returns null.
     */
    public final ShapeHolder getBackgroundLayer() {
        LayerDrawable backgroundDrawable = this.backgroundDrawable;
        if (backgroundDrawable == null || backgroundDrawable.getNumberOfLayers() <= 1) {
            return null;
        }
        if (backgroundDrawable.getNumberOfLayers() > 2) {
            return (ShapeHolder) backgroundDrawable.getDrawable(2);
        }
        return (ShapeHolder) backgroundDrawable.getDrawable(1);
    }

    // Layer 0 of the inset layer list is the surface stroke, layer 1 the background shape.
    public final ShapeFillDrawable getShapeDrawable(boolean surface) {
        LayerDrawable backgroundDrawable = this.backgroundDrawable;
        if (backgroundDrawable == null || backgroundDrawable.getNumberOfLayers() <= 0) {
            return null;
        }
        // Ripple layer 0 is the InsetDrawable; the casts rely on the exact structure built by
        // updateInternalBackground.
        return (ShapeFillDrawable) ((LayerDrawable) ((InsetDrawable) this.backgroundDrawable.getDrawable(0)).getDrawable()).getDrawable(!surface ? 1 : 0);
    }

    /**
     * The model is stored so the next rebuild uses it, and is also applied to both shape layers
     * and the mask when they already exist.
     */
    public final void updateShapeAppearanceModel(ShapeModel shapeAppearanceModel) {
        this.shapeAppearanceModel = shapeAppearanceModel;
        if (getShapeDrawable(false) != null) {
            getShapeDrawable(false).setShapeAppearanceModel(shapeAppearanceModel);
        }
        if (getShapeDrawable(true) != null) {
            getShapeDrawable(true).setShapeAppearanceModel(shapeAppearanceModel);
        }
        if (getBackgroundLayer() != null) {
            getBackgroundLayer().setShapeAppearanceModel(shapeAppearanceModel);
        }
    }

    /**
     * Moves the vertical insets and shifts the padding by the change, so the content keeps its
     * offset from the visible shape. For example, paddingTop 20 with the inset going from 6 to 10
     * becomes 24.
     */
    public final void updatePadding(int newInsetTop, int newInsetBottom) {
        WeakHashMap weakHashMap = W_2.a;
        MaterialButton materialButton = this.materialButton;
        int paddingStart = materialButton.getPaddingStart();
        int paddingTop = materialButton.getPaddingTop();
        int paddingEnd = materialButton.getPaddingEnd();
        int paddingBottom = materialButton.getPaddingBottom();
        int oldInsetTop = this.insetTop;
        int oldInsetBottom = this.insetBottom;
        this.insetBottom = newInsetBottom;
        this.insetTop = newInsetTop;
        // The insets only take effect inside a rebuilt InsetDrawable.
        if (!this.isCompatBackgroundSet) {
            updateInternalBackground();
        }
        materialButton.setPaddingRelative(paddingStart, (paddingTop + newInsetTop) - oldInsetTop, paddingEnd, (paddingBottom + newInsetBottom) - oldInsetBottom);
    }

    /**
     * Creates every drawable afresh from the current fields and installs it on the button,
     * replacing the previous background and mask.
     */
    public final void updateInternalBackground() {
        ShapeFillDrawable backgroundShape = new ShapeFillDrawable(this.shapeAppearanceModel);
        MaterialButton materialButton = this.materialButton;
        backgroundShape.initialize(materialButton.getContext());
        backgroundShape.setTintList(this.backgroundTintList);
        PorterDuff.Mode mode = this.backgroundTintMode;
        if (mode != null) {
            backgroundShape.setTintMode(mode);
        }
        float width = this.strokeWidth;
        ColorStateList colorStateList = this.strokeColor;
        ShapeFillState backgroundState = backgroundShape.shapeState;
        backgroundState.strokeWidth = width;
        // Redraws after the stroke width change; the color check below uses reference comparison,
        // so the state update runs only when a different ColorStateList object is assigned.
        backgroundShape.invalidateSelf();
        if (backgroundState.strokeColor != colorStateList) {
            backgroundState.strokeColor = colorStateList;
            backgroundShape.onStateChange(backgroundShape.getState());
        }
        ShapeFillDrawable surfaceShape = new ShapeFillDrawable(this.shapeAppearanceModel);
        // A transparent fill leaves only this layer's stroke visible.
        surfaceShape.setTint(0);
        float surfaceWidth = this.strokeWidth;
        int surfaceColor = this.useMaterialThemeColors ? common.StringResources.resolveColor(2130968897, materialButton) : 0;
        ShapeFillState surfaceState = surfaceShape.shapeState;
        surfaceState.strokeWidth = surfaceWidth;
        surfaceShape.invalidateSelf();
        ColorStateList surfaceColors = ColorStateList.valueOf(surfaceColor);
        if (surfaceState.strokeColor != surfaceColors) {
            surfaceState.strokeColor = surfaceColors;
            surfaceShape.onStateChange(surfaceShape.getState());
        }
        this.maskDrawable = new ShapeFillDrawable(this.shapeAppearanceModel);
        // -1 is opaque white; as the ripple's mask, it limits the ripple to the shape's area.
        this.maskDrawable.setTint(-1);
        ColorStateList sanitizedRippleColor = ripple.RippleColors.sanitize(this.rippleColor);
        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{surfaceShape, backgroundShape});
        InsetDrawable insetDrawable = new InsetDrawable(layerDrawable, this.insetLeft, this.insetTop, this.insetRight, this.insetBottom);
        // The field is set before getShapeDrawable runs, because that method reads the field.
        materialButton.setInternalBackground(this.backgroundDrawable = new RippleDrawable(sanitizedRippleColor, insetDrawable, this.maskDrawable));
        ShapeFillDrawable shapeDrawable = getShapeDrawable(false);
        if (shapeDrawable != null) {
            // Gives the new background shape the ripple alpha and the button's current drawable
            // state, so it matches pressed or checked state immediately.
            shapeDrawable.setRippleAlpha(this.rippleAlpha);
            shapeDrawable.setState(materialButton.getDrawableState());
        }
    }

    /**
     * Refreshes stroke width and colors on the existing layers without a rebuild. It does nothing
     * before the first build, and the surface layer is updated only when the background shape
     * exists.
     */
    public final void updateStrokeColors() {
        int surfaceColor;
        ShapeFillDrawable shapeDrawable = getShapeDrawable(false);
        ShapeFillDrawable surfaceDrawable = getShapeDrawable(true);
        if (shapeDrawable != null) {
            float width = this.strokeWidth;
            ColorStateList colorStateList = this.strokeColor;
            ShapeFillState shapeState = shapeDrawable.shapeState;
            shapeState.strokeWidth = width;
            shapeDrawable.invalidateSelf();
            if (shapeState.strokeColor != colorStateList) {
                shapeState.strokeColor = colorStateList;
                shapeDrawable.onStateChange(shapeDrawable.getState());
            }
            if (surfaceDrawable != null) {
                float surfaceWidth = this.strokeWidth;
                if (this.useMaterialThemeColors) {
                    surfaceColor = common.StringResources.resolveColor(2130968897, this.materialButton);
                } else {
                    surfaceColor = 0;
                }
                ShapeFillState surfaceState = surfaceDrawable.shapeState;
                surfaceState.strokeWidth = surfaceWidth;
                surfaceDrawable.invalidateSelf();
                ColorStateList surfaceColors = ColorStateList.valueOf(surfaceColor);
                if (surfaceState.strokeColor != surfaceColors) {
                    surfaceState.strokeColor = surfaceColors;
                    surfaceDrawable.onStateChange(surfaceDrawable.getState());
                }
            }
        }
    }
}
