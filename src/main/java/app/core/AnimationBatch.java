/*
 * Groups view animations so they start and stop together under one duration, interpolator and
 * listener. Callers queue animators, set the shared options, then start the batch. While the
 * started flag is set, the guarded add and option branches change nothing until a cancel or reset
 * clears it. Starting copies the options onto each queued animator just before it runs, so options
 * set after an animator was queued still apply to it.
 */
package app.core;

import android.view.animation.Interpolator;

import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.ViewPropertyAnimatorListener;
import androidx.core.view.ViewPropertyAnimatorListenerAdapter;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Runs a set of {@link ViewPropertyAnimatorCompat} animations with a shared duration, interpolator and
 * listener. Settings are ignored while the set is running.
 */
public class AnimationBatch {
  /**
   * -1 marks the duration as unset; a value of zero or more, including 0, is copied onto every
   * animator at start.
   */
  public long duration = -1;
  /**
   * When a listener has been set, each animator gets this one shared adapter rather than the
   * caller's listener directly.
   */
  public final ViewPropertyAnimatorListenerAdapter callback = new AnimationEndListener4(this);
  public boolean started;
  public ViewPropertyAnimatorListener listener;
  public final ArrayList<ViewPropertyAnimatorCompat> listeners = new ArrayList<ViewPropertyAnimatorCompat>();
  public Interpolator interpolator;

  public Object dispatch(int i, Object... objArr) {
    return handle(i, objArr);
  }

  private Object handle(int i, Object... objArr) {
    switch (i % (0xcf39c92e ^ ResourceUtil.fromColor())) {
      case 1:
        if (this.started) {
          Iterator<ViewPropertyAnimatorCompat> it = this.listeners.iterator();
          while (it.hasNext()) {
            it.next().cancel();
          }
          this.started = false;
        }
        return null;
      case 2:
        // This clears the flag without cancelling anything, so running animators keep going while
        // the batch accepts new setup.
        this.started = false;
        return null;
      case 3:
        ViewPropertyAnimatorCompat animator = (ViewPropertyAnimatorCompat) objArr[0];
        if (!this.started) {
          this.listeners.add(animator);
        }
        return this;
      case 4:
        ViewPropertyAnimatorCompat first = (ViewPropertyAnimatorCompat) objArr[0];
        ViewPropertyAnimatorCompat second = (ViewPropertyAnimatorCompat) objArr[1];
        this.listeners.add(first);
        // The second animation starts once the first has finished.
        second.setStartDelay(first.getDuration());
        // The delay is read when the pair is added. If the first animator had 300 ms then and the
        // batch later sets 500 ms, the second still waits 300 ms.
        this.listeners.add(second);
        return this;
      case 5:
        long longValue = ((Long) objArr[0]).longValue();
        if (!this.started) {
          this.duration = longValue;
        }
        return this;
      case 6:
        Interpolator interpolator = (Interpolator) objArr[0];
        if (!this.started) {
          this.interpolator = interpolator;
        }
        return this;
      case 7:
        ViewPropertyAnimatorListener newListener = (ViewPropertyAnimatorListener) objArr[0];
        if (!this.started) {
          this.listener = newListener;
        }
        return this;
      case 8:
        if (!this.started) {
          Iterator<ViewPropertyAnimatorCompat> it2 = this.listeners.iterator();
          while (it2.hasNext()) {
            ViewPropertyAnimatorCompat next = it2.next();
            long j = this.duration;
            if (j >= 0) {
              next.setDuration(j);
            }
            Interpolator interpolator2 = this.interpolator;
            if (interpolator2 != null) {
              next.setInterpolator(interpolator2);
            }
            if (this.listener != null) {
              next.setListener(this.callback);
            }
            next.start();
          }
          // The flag is set after the loop, so every queued animator starts in this pass before
          // further setup is blocked.
          this.started = true;
        }
        return null;
      default:
        return null;
    }
  }
}
