/*
 * Holds one process-wide mutable double, starting at 0.0.
 */
package app.core;

public class SharedDoubleHolder {
    public static double value = 0.0;
}
