/*
 * Listens for the end of an animation and routes the finished Animator through a selector switch.
 * Its handled case calls the stored Transition and then removes this listener from that animator.
 * The switch divides by a value derived from SeedProvider.getIntKey(), so that key decides which
 * case a selector reaches.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class AnimationEndListener2 extends AnimatorListenerAdapter {
    public final Transition callback;

    public AnimationEndListener2(Transition transition) {
        this.callback = transition;
    }

    private Object dispatch(int selector, Object... args) {
        switch (selector % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 2281: {
                Animator animator = (Animator) args[0];
                this.callback.invoke(247809);
                // Unregistering right after the callback means that if the same animator runs
                // again, this instance does not call the Transition a second time.
                animator.removeListener(this);
                return null;
            }
        }
        return null;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        dispatch(107393, animator);
    }

    public Object invoke(int selector, Object... args) {
        return dispatch(selector, args);
    }
}
