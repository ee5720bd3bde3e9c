/*
 * Holds one process-wide int counter in a static field, shared by all callers, with no locking of
 * its own.
 */
package app.core;

public class Counter4 {
    public static int count;
}
