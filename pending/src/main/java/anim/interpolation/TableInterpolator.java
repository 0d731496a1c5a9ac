/*
 * Maps animation progress to an output by linear interpolation over an evenly spaced table of
 * samples, clamping progress at or past either end to exactly 0 or 1.
 */
package anim.interpolation;

import android.view.animation.Interpolator;

public abstract class TableInterpolator implements Interpolator {
    public final float[] values;
    public final float step;

    public TableInterpolator(float[] values) {
        this.values = values;
        // Spacing between samples; a five-entry table gives 0.25, so at least two values are
        // needed.
        this.step = 1.0f / (values.length - 1);
    }

    @Override // android.animation.TimeInterpolator
    public final float getInterpolation(float f) {
        if (f >= 1.0f) {
            return 1.0f;
        }
        if (f <= 0.0f) {
            return 0.0f;
        }
        float[] values = this.values;
        // Index of the sample at or below f, capped so that min + 1 stays inside the table; with
        // five entries and f = 0.6 this is (int) 2.4 = 2.
        int min = Math.min((int) ((values.length - 1) * f), values.length - 2);
        float step = this.step;
        float current = values[min];
        // The fraction through the segment is (0.6 - 2 * 0.25) / 0.25 = 0.4.
        return mathutil.ComposeNodeHelper.interpolate(values[min + 1], current, (f - (min * step)) / step, current);
    }
}
