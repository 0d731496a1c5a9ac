/*
 * Handles typeface retrieval results, with kind choosing the target type: kind 0 treats target as
 * a Chip, any other kind as a SettingsItemContent. For the chip, a retrieved font re-applies the
 * text and forces layout and redraw, and a failure is ignored. For settings content, a failure or
 * an asynchronous retrieval marks it dirty and calls onChanged on the AboutUsCardContent from
 * delegateRef when get() returns one.
 */
package app.ui.chip;

import drawables.AboutUsCardContent;
import drawables.SettingsItemContent;

import android.graphics.Typeface;

import com.google.android.material.chip.Chip;

public final class ChipTypefaceCallback extends callbacks.NavHostSaveableContent {
    public final int kind;
    public final Object target;

    public ChipTypefaceCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onFontRetrievalFailed(int reason) {
        switch (this.kind) {
            case 0:
                break;
            default:
                // A kind other than 0 whose target is not a SettingsItemContent throws
                // ClassCastException here.
                SettingsItemContent settingsItemContent = (SettingsItemContent) this.target;
                settingsItemContent.dirty = true;
                AboutUsCardContent aboutUsCardContent = (AboutUsCardContent) settingsItemContent.delegateRef.get();
                if (aboutUsCardContent != null) {
                    aboutUsCardContent.onChanged();
                    return;
                }
                return;
        }
    }

    @Override
    public final void onFontRetrieved(Typeface typeface, boolean synchronously) {
        switch (this.kind) {
            case 0:
                Chip chip = (Chip) this.target;
                ButtonContentHolder button = chip.j;
                // Setting the text again, using drawableText when useDrawableText is set, and then
                // requesting layout and invalidating has the chip measured and drawn again after
                // the font arrives.
                chip.setText(button.useDrawableText ? button.drawableText : chip.getText());
                chip.requestLayout();
                chip.invalidate();
                return;
            default:
                // A synchronous result is ignored for settings content, so dirty is set only for
                // fonts that arrive later.
                if (synchronously) {
                    return;
                }
                SettingsItemContent settingsItemContent = (SettingsItemContent) this.target;
                settingsItemContent.dirty = true;
                AboutUsCardContent aboutUsCardContent = (AboutUsCardContent) settingsItemContent.delegateRef.get();
                if (aboutUsCardContent != null) {
                    aboutUsCardContent.onChanged();
                    return;
                }
                return;
        }
    }
}
