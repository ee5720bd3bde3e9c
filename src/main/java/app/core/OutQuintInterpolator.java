/*
 * Maps animation progress through the quintic curve (p - 1)^5 + 1, reached from getInterpolation
 * through an internal dispatch switch.
 */
package app.core;

import android.view.animation.Interpolator;

/**
 * A quintic ease-out interpolator. Progress starts fast and decelerates.
 */
public final class OutQuintInterpolator implements Interpolator {

    @Override
    public float getInterpolation(float progress) {
        return (Float) handleDispatch(0x19152, progress);
    }

    private Object handleDispatch(int code, Object... args) {
        switch (code % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 1380:
                float value = (float) args[0];
                float progressMinusOne= value - 1.0f;
                // Example: progress 0.5 gives (-0.5)^5 + 1 = 1 - 0.03125 = 0.96875, while 0 and 1
                // map to 0 and 1.
                return progressMinusOne * progressMinusOne * progressMinusOne * progressMinusOne * progressMinusOne + 1.0f;
            default:
                return null;
        }
    }

    public Object dispatch(int arg0, Object... arg1) {
        return handleDispatch(arg0, arg1);
    }
}
