/*
 * Holds one process-wide double in a static field, shared by all callers, with no locking of its
 * own.
 */
package app.core;

public class RatioHolder {
    public static double ratio;
}
