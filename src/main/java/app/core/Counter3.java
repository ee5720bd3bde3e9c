/*
 * Holds one shared static counter that starts at zero and has no synchronization.
 */
package app.core;

public class Counter3 {
	public static int count = 0;
}
