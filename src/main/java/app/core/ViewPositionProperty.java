/*
 * Property that treats a View's position as a PointF, for use by animators. The write branch
 * rounds the point's coordinates to ints and passes them to ViewAnimator together with the view's
 * current left and top. One read branch returns null instead of reading a position.
 */
package app.core;

import android.graphics.PointF;
import android.util.Property;
import android.view.View;

public final class ViewPositionProperty extends Property {
    public Object dispatch(int i, Object... args) {
        return dispatchCall(i, args);
    }

    // The operation is selected by the id reduced modulo the runtime key.
    private Object dispatchCall(int i, Object... args) {
        PointF pointF;
        int key = i % (0xcf39c92e ^ SeedProvider.getIntKey());
        if (key == 1) {
            View view = (View) args[0];
            pointF = null;
        } else if (key == 2) {
            View view = (View) args[0];
            PointF pointF2 = (PointF) args[1];
            int left = view.getLeft();
            int top = view.getTop();
            // Coordinates are rounded, not truncated: an x of 10.6 becomes 11, and 10.4 becomes
            // 10.
            int round = Math.round(pointF2.x);
            int round2 = Math.round(pointF2.y);
            ViewAnimator.dispatch(367900, view, left, top, round, round2);
            return null;
        } else if (key == 4) {
            // Branches 4 and 5 re-enter dispatch with another id after casting their arguments, so
            // an argument of the wrong type fails here with a ClassCastException.
            pointF = (PointF) dispatch(112621, (View) args[0]);
        } else if (key != 5) {
            // Unrecognised keys return null without touching the view.
            return null;
        } else {
            dispatch(90098, (View) args[0], (PointF) args[1]);
            return null;
        }
        return pointF;
    }

    @Override
    public Object get(Object obj) {
        return dispatchCall(37544, obj);
    }

    @Override
    public void set(Object obj, Object obj2) {
        dispatchCall(45053, obj, obj2);
    }

    public ViewPositionProperty(Class cls, String str) {
        super(cls, str);
    }
}
