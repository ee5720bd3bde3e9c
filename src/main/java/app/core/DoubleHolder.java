/*
 * Holds one mutable static double, starting at zero and shared by all callers.
 */
package app.core;

public class DoubleHolder {
    public static double VALUE = 0.0;
}
