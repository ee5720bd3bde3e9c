/*
 * Holds one static counter, starting at zero, shared by all instances.
 */
package app.core;

public class Counter {
    public static int count = 0;

    public Counter() {
    }
}
