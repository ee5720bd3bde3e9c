/*
 * Holds a shared mutable static int counter that starts at 0.
 */
package app.core;

public class IdGenerator {
    public static int nextId = 0;
}
