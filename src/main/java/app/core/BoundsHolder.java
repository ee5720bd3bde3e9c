/*
 * Pairs an EventDispatcher4 anchor with a Rect of bounds as two final references.
 */
package app.core;

import android.graphics.Rect;

public class BoundsHolder extends HolderBase {
    public final EventDispatcher4 anchor;
    public final Rect bounds;

    public BoundsHolder(EventDispatcher4 eventDispatcher4, Rect rect) {
        this.anchor = eventDispatcher4;
        this.bounds = rect;
    }
}
