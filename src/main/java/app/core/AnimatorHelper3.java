/*
 * Forwards a handle key to ObjectAnimator.setAutoCancel, using the animator and Boolean flag from
 * params; unmatched keys return null.
 */
package app.core;

import android.animation.ObjectAnimator;

public class AnimatorHelper3 {

    public static Object dispatchAnimator(int handleKey, Object... params) {
        switch(handleKey % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 1: ((ObjectAnimator)params[0]).setAutoCancel((Boolean)params[1]); return null;
        }
        return null;
    }
}
