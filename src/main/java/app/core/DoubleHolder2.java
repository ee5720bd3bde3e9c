/*
 * Holds one static double, initially zero, shared by all instances.
 */
package app.core;

public class DoubleHolder2 {
    public static double value = 0.0;

    public DoubleHolder2() {
    }
}
