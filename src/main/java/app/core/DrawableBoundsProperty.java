/*
 * Reads and moves a Drawable's top-left corner as a PointF through the android.util.Property get
 * and set calls, for example from an animator. Both calls route into handle, which first copies
 * the drawable's bounds into the shared bounds Rect. It then either reports left and top, or moves
 * the rect and writes it back, so width and height stay as they were. Some cases re-enter handle
 * through dispatch with another id instead of doing the work inline.
 */
package app.core;

import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.Property;

/**
 * ドロワブルの左上位置を PointF として取得・設定するプロパティ
 */
public final class DrawableBoundsProperty extends Property {

    /**
     * Scratch rectangle reused by every get and set instead of a new Rect per call; its contents
     * only mean something during one call.
     */
    public Rect bounds = new Rect();

    public DrawableBoundsProperty(Class type, String name) {
        super(type, name);
    }

    private Object handle(int id, Object... args) {
        PointF point = null;
        switch (id % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 1: {
                ((Drawable) args[0]).copyBounds(bounds);
                Rect rect = bounds;
                point = new PointF(rect.left, rect.top);
                break;
            }
            case 2: {
                Drawable drawable = (Drawable) args[0];
                PointF offset = (PointF) args[1];
                drawable.copyBounds(bounds);
                // Bounds are ints, so the offset is rounded. For example, (10.6, 3.2) moves the
                // top-left to (11, 3), and offsetTo keeps the width and height.
                bounds.offsetTo(Math.round(offset.x), Math.round(offset.y));
                drawable.setBounds(bounds);
                break;
            }
            case 4:
                point = (PointF) dispatch(352877, (Drawable) args[0]);
                break;
            case 5: {
                Object drawable = args[0];
                Object offset = args[1];
                dispatch(364140, (Drawable) drawable, (PointF) offset);
                break;
            }
            default:
                return null;
        }
        return point;
    }

    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }

    @Override
    public Object get(Object drawable) {
        return handle(22528, drawable);
    }

    @Override
    public void set(Object drawable, Object offset) {

        handle(345373, drawable, offset);
    }

}
