// Stand-in for androidx.core.view.ViewPropertyAnimatorCompat under the shrinker's name b2, over the
// view's ViewPropertyAnimator: b = cancel, c = getDuration, d = setDuration, e = setInterpolator,
// f = setListener, h = setStartDelay, j = start.
package androidx.core.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.animation.Interpolator;

public final class b2 {
    private final View view;

    public b2(View view) {
        this.view = view;
    }

    public void b() {
        view.animate().cancel();
    }

    public long c() {
        return view.animate().getDuration();
    }

    public b2 d(long duration) {
        view.animate().setDuration(duration);
        return this;
    }

    public b2 e(Interpolator interpolator) {
        view.animate().setInterpolator(interpolator);
        return this;
    }

    public b2 f(final c2 listener) {
        if (listener == null) {
            view.animate().setListener(null);
            return this;
        }
        view.animate().setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                listener.a(view);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                listener.b(view);
            }

            @Override
            public void onAnimationStart(Animator animation) {
                listener.c(view);
            }
        });
        return this;
    }

    public b2 h(long delay) {
        view.animate().setStartDelay(delay);
        return this;
    }

    public void j() {
        view.animate().start();
    }
}
