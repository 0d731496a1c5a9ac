/*
 * Takes the chip's outline from the ButtonContentHolder in its field j; when j is null the outline
 * alpha is set to 0, so any shadow it casts is fully transparent.
 */
package app.ui.chip;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.chip.Chip;

public final class ChipOutlineProvider extends ViewOutlineProvider {
    public final Chip chip;

    public ChipOutlineProvider(Chip chip) {
        this.chip = chip;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        ButtonContentHolder buttonContentHolder = this.chip.j;
        if (buttonContentHolder != null) {
            buttonContentHolder.getOutline(outline);
        } else {
            outline.setAlpha(0.0f);
        }
    }
}
