/*
 * Reports the start and end phases of an animation to an AnimationHost. On an end that was not
 * cancelled, it also sets the host's value to targetState.
 */
package app.core;

import android.animation.Animator;

public class VisibilityAnimatorListener implements Animator.AnimatorListener {
    public final AnimationHost host;
    public int targetState;

    /**
     * @see Animator.AnimatorListener#onAnimationCancel(Animator)
     */
    public boolean cancelled;

    public VisibilityAnimatorListener(final AnimationHost host, final int targetState) {
        this.host = host;
        this.targetState = targetState;
    }

    public Object invoke(int code, Object... args) {
        switch (code % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 2280:
                onAnimationCancel((Animator) args[0]);
                break;
            case 2281:
                onAnimationEnd((Animator) args[0]);
                break;
            case 2285:
                onAnimationRepeat((Animator) args[0]);
                break;
            case 2288:
                onAnimationStart((Animator) args[0]);
                break;
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onAnimationCancel(final Animator animation) {
        // Android calls onAnimationEnd after a cancel, so this flag makes that end skip the final
        // update. The flag is never reset, so every later end seen by this listener is skipped
        // too.
        cancelled = true;
    }

    @Override
    public void onAnimationEnd(final Animator animation) {
        // Example: with targetState 1, start sends code 2 and this end sends 3, then calls
        // updateValue(1.0f); with targetState 0, start sends 1 and end sends 0.
        if (!cancelled) {
            ((Integer) AnimationHost.invokeStatic(112640, host, targetState == 0 ? 0 : 3)).intValue();
            host.updateValue((float) targetState);
        }
    }

    @Override
    public void onAnimationRepeat(final Animator animation) {}

    @Override
    public void onAnimationStart(final Animator animation) {
        ((Integer) AnimationHost.invokeStatic(112640, host, targetState == 0 ? 1 : 2)).intValue();
    }
}
