package app.core;

import android.view.ViewTreeObserver;
import android.widget.ImageView;

import java.lang.ref.WeakReference;

/** Holds a load back until its ImageView is laid out, then sizes the request to the view and starts it. */
public class LayoutWaiter implements ViewTreeObserver.OnPreDrawListener {
    public final ImageRequestBuilder creator;
    public final WeakReference<ImageView> target;
    public EventSink callback;

    public LayoutWaiter(ImageRequestBuilder creator, ImageView target, EventSink callback) {
        this.creator = creator;
        this.target = new WeakReference<>(target);
        this.callback = callback;
        target.getViewTreeObserver().addOnPreDrawListener(this);
    }

    @Override
    public boolean onPreDraw() {
        ImageView view = target.get();
        if (view == null || !view.getViewTreeObserver().isAlive()) {
            return true;
        }
        int width = view.getWidth();
        int height = view.getHeight();
        if (width <= 0 || height <= 0) {
            return true;
        }
        view.getViewTreeObserver().removeOnPreDrawListener(this);
        creator.dispatch(5);
        creator.dispatch(4, width, height);
        creator.dispatch(3, view, callback);
        return true;
    }

    public void cancel() {
        callback = null;
        ImageView view = target.get();
        if (view != null) {
            view.getViewTreeObserver().removeOnPreDrawListener(this);
        }
    }
}
