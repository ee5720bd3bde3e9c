/*
 * Class loading zeroes scale and resets the SharedCounter and SharedLabel values.
 */
package app.core;

public class Globals {
    public static int count;
    public static float scale;
    public static String label;

    static {
        SharedCounter.value = 0;
        scale = 0.0F;
        SharedLabel.value = "";
    }
}
