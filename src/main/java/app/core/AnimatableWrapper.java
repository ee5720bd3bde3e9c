/*
 * Starts or stops the wrapped Animatable on request. dispatch reduces its code modulo a divisor
 * built from SeedProvider's key: remainder 3 starts the animation, remainder 4 stops it, and any
 * other remainder goes to FlagBase's dispatch.
 */
package app.core;

import android.graphics.drawable.Animatable;

public class AnimatableWrapper extends FlagBase {

    public final Animatable animatable;

    public AnimatableWrapper(Animatable animatable) {
        super(null);
        this.animatable = animatable;
    }

    private Object dispatchAnimation(int i, Object... args) {
        int code = i % (0xcf39c92e ^ SeedProvider.getIntKey());
        switch (code) {
            case 3:
                this.animatable.start();
                return null;
            case 4:
                this.animatable.stop();
                return null;
            default:
                return super.dispatch(code, args);
        }
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return dispatchAnimation(i, args);
    }

}
