// Stand-in for androidx.core.view.OneShotPreDrawListener: runs the action once, before the view's
// next draw, then removes itself (also when the view is detached first).
package androidx.core.view;

import android.view.View;
import android.view.ViewTreeObserver;

public final class OneShotPreDrawListener implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {
    private final View view;
    private ViewTreeObserver observer;
    private final Runnable runnable;

    private OneShotPreDrawListener(View view, Runnable runnable) {
        this.view = view;
        this.observer = view.getViewTreeObserver();
        this.runnable = runnable;
    }

    public static OneShotPreDrawListener add(View view, Runnable runnable) {
        OneShotPreDrawListener listener = new OneShotPreDrawListener(view, runnable);
        view.getViewTreeObserver().addOnPreDrawListener(listener);
        view.addOnAttachStateChangeListener(listener);
        return listener;
    }

    @Override
    public boolean onPreDraw() {
        removeListener();
        runnable.run();
        return true;
    }

    public void removeListener() {
        if (observer.isAlive()) observer.removeOnPreDrawListener(this);
        else view.getViewTreeObserver().removeOnPreDrawListener(this);
        view.removeOnAttachStateChangeListener(this);
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        observer = v.getViewTreeObserver();
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        removeListener();
    }
}
