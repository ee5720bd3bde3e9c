/*
 * Maps an input in [0,1] by interpolating linearly between evenly spaced samples in values.
 * getInterpolation boxes the input and sends it through the selector switch.
 */
package app.core;

import android.view.animation.Interpolator;

/**
 * 查表插值器
 */
public abstract class LookupInterpolator implements Interpolator {
    public final float[] values;
    /**
     * Spacing of the samples on the input axis. Computing it and reading min + 1 both need values
     * to hold at least two entries.
     */
    public final float step;

    public LookupInterpolator(float[] values) {
        this.values = values;
        this.step = 1f / (values.length - 1);
    }

    @Override
    public float getInterpolation(float input) {
        return (float) computeInterpolation(117754, input);
    }

    private Object computeInterpolation(int selector, Object... args) {
        switch (selector % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 1380:
                int min;
                float input = (float) args[0];
                // The clamps return exactly 1 and 0 at the ends, whatever the first and last
                // samples hold.
                if (input >= 1f) return 1f;
                if (input <= 0f) return 0f;
                // The cap at length - 2 keeps min + 1 in range. Example: with 5 samples, input 0.6
                // gives 2.4, so min = 2. With step 0.25 the fraction is (0.6 - 0.5) / 0.25 = 0.4,
                // and the result is values[2] + 0.4 * (values[3] - values[2]).
                min = Math.min((int) ((values.length - 1) * input), values.length - 2);
                float f = step;
                float f2 = values[min];
                return f2 + (input - (min * f)) / f * (values[min + 1] - f2);
        }
        return null;
    }

    public Object invoke(int selector, Object... args) {
        return computeInterpolation(selector, args);
    }
}
