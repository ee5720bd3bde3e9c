/*
 * Immutable holder of an integer level together with horizontal and vertical float scale factors.
 */
package app.core;

public class Metrics {
    public final int level;
    public final float scaleX;
    public final float scaleY;

    public Metrics(int level, float scaleX, float scaleY) {
        this.level = level;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }
}
