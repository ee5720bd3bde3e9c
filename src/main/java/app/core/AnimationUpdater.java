/*
 * Forwards ValueAnimator frames to an AnimationHost. onAnimationUpdate passes a fixed code to the
 * private switch, which reduces it modulo a value computed from SeedProvider.getIntKey(). On a
 * match, the switch reads the animated value and hands it to receiver.updateValue.
 */
package app.core;

import android.animation.ValueAnimator;

public class AnimationUpdater implements ValueAnimator.AnimatorUpdateListener {
    private Object dispatchUpdate(int c, Object... a) {
        switch (c % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 2291:
                ValueAnimator animation = (ValueAnimator) a[0];
                // The Float cast expects a float-valued animator; any other animated value type
                // throws ClassCastException here.
                receiver.updateValue((Float) animation.getAnimatedValue());
                break;
        }
        return null;
    }

    public final AnimationHost receiver;

    public AnimationUpdater(AnimationHost receiver) {
        this.receiver = receiver;
    }

    public Object dispatch(int c, Object... a) {
        return dispatchUpdate(c, a);
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        dispatchUpdate(298857,animation);
    }
}
