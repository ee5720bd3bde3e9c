/*
 * Android Property that positions a View from a PointF. set rounds the point to integer
 * coordinates and lays the view out at that origin, keeping its current width and height. Both set
 * and get route through one coded switch, in which some cases re-enter dispatch with new codes.
 */
package app.core;

import android.graphics.PointF;
import android.util.Property;
import android.view.View;

public final class ViewPointFProperty extends Property
{
    private Object applyPosition(int operation, Object... args) {
        switch (operation % (0xcf39c92e ^ SeedProvider.getIntKey())) {

            case 1:
            {

                final View view = (View) args[0];
                // This case reads no position and returns null.
                return null;
            }
            case 2:
            {

                final View view2 = (View) args[0];
                final PointF point = (PointF) args[1];
                // Math.round rounds halves up, so 2.5 becomes 3 and -2.5 becomes -2.
                final int x = Math.round(point.x);
                final int y = Math.round(point.y);
                // Right and bottom add the view's current size, so layout moves the view without
                // resizing it.
                final int n = x + view2.getWidth();

                final int n2 = y + view2.getHeight();
                ViewAnimator.layout(367900, view2, x, y, n, n2);
                return null;
            }
            case 4:
            {

                final View key = (View) args[0];
                // Cases 4 and 5 re-enter through dispatch with new codes, whose remainders pick
                // the case that does the work.
                return (PointF) dispatch(7509, key);
            }
            case 5:
            {

                final View object = (View) args[0];
                final PointF value = (PointF) args[1];
                dispatch(232750, object, value);
                return null;
            }

        }
        return null;
    }

    public ViewPointFProperty(final Class clazz, final String s) {
        super(clazz, s);
    }

    @Override
    public void set(final Object view, final Object p1) {
        applyPosition(210229, view, p1);
    }

    @Override
    public Object get(final Object view) {
        return applyPosition(22528, view);
    }

    public Object dispatch(int operation, Object... args) {
        return applyPosition(operation, args);

    }


}
