/*
 * Two process-wide mutable static values, both starting at zero, with no synchronization.
 */
package app.core;

public class Tally {
    public static double ratio = 0;
    public static int    count = 0;
}
