/*
 * Forwards the end of an animation to a ViewAttacher: onAnimationEnd routes through doDispatch,
 * which picks a branch from the opcode reduced modulo a value derived from SeedProvider's key, and
 * its single branch hands the stored view to the callback.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * The {@link #onAnimationEnd(Animator)} method of this class passes the animated view to a
 * {@link ViewAttacher} object.
 */
public class AnimationEndListener3 extends AnimatorListenerAdapter {
  public final VisibilityTransition owner;
  public final ViewAttacher callback;
  public final View view;

  public AnimationEndListener3(VisibilityTransition owner, ViewAttacher callback, View view) {
    this.owner = owner;
    this.callback = callback;
    this.view = view;
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    doDispatch(189981, animation);
  }

  private Object doDispatch(int opcode, Object... a) {
    // An opcode whose remainder matches no case does nothing and returns null.
    switch (opcode % (0xcf39c92e ^ SeedProvider.getIntKey())) {
      case 2281:
        callback.invoke(369710, view);
        break;
    }
    return null;
  }

  public Object dispatch(int opcode, Object... a) {
    return doDispatch(opcode, a);
  }
}
