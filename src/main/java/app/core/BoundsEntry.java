/*
 * Pairs a LayoutNode with its Rect bounds in final fields, stored exactly as passed in.
 */
package app.core;

import android.graphics.Rect;

public class BoundsEntry extends LayoutEntry {
    public final LayoutNode source;
    public final Rect bounds;

    public BoundsEntry(LayoutNode source, Rect bounds) {
        super();
        this.source = source;
        this.bounds = bounds;
    }
}
