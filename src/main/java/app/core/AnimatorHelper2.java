/*
 * Casts args[0] to an Animator and, depending on the reduced selector, adds the pause listener in
 * args[1], pauses the animator or resumes it. Every branch returns null, and so does any selector
 * that matches no case.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class AnimatorHelper2 {
    public static Object controlAnimator(int selector, Object... args) {
        switch (selector % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 1:
                ((Animator) args[0]).addPauseListener((AnimatorListenerAdapter) args[1]);
                return null;
            case 2:
                ((Animator) args[0]).pause();
                return null;
            case 3:
                ((Animator) args[0]).resume();
                return null;
        }
        return null;
    }
}
