/*
 * Holds two public, reassignable static defaults: a zero double and zero-length text.
 */
package app.core;

public class Defaults9 {
    public static double defaultValue = 0.0d;
    public static String emptyText = "";
}
