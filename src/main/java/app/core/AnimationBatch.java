package app.core;

import android.view.animation.Interpolator;

import androidx.core.view.b2;
import androidx.core.view.c2;
import androidx.core.view.d2;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Runs a set of {@link b2} animations with a shared duration, interpolator and
 * listener. Settings are ignored while the set is running.
 */
public class AnimationBatch {
  public long duration = -1;
  public final d2 callback = new AnimationEndListener4(this);
  public boolean started;
  public c2 listener;
  public final ArrayList<b2> listeners = new ArrayList<b2>();
  public Interpolator interpolator;

  public Object dispatch(int i, Object... objArr) {
    return handle(i, objArr);
  }

  private Object handle(int i, Object... objArr) {
    switch (i % (0xcf39c92e ^ ResourceUtil.fromColor())) {
      case 1:
        if (this.started) {
          Iterator<b2> it = this.listeners.iterator();
          while (it.hasNext()) {
            it.next().b();
          }
          this.started = false;
        }
        return null;
      case 2:
        this.started = false;
        return null;
      case 3:
        b2 animator = (b2) objArr[0];
        if (!this.started) {
          this.listeners.add(animator);
        }
        return this;
      case 4:
        b2 first = (b2) objArr[0];
        b2 second = (b2) objArr[1];
        this.listeners.add(first);
        // The second animation starts once the first has finished.
        second.h(first.c());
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
        c2 newListener = (c2) objArr[0];
        if (!this.started) {
          this.listener = newListener;
        }
        return this;
      case 8:
        if (!this.started) {
          Iterator<b2> it2 = this.listeners.iterator();
          while (it2.hasNext()) {
            b2 next = it2.next();
            long j = this.duration;
            if (j >= 0) {
              next.d(j);
            }
            Interpolator interpolator2 = this.interpolator;
            if (interpolator2 != null) {
              next.e(interpolator2);
            }
            if (this.listener != null) {
              next.f(this.callback);
            }
            next.j();
          }
          this.started = true;
        }
        return null;
      default:
        return null;
    }
  }
}
