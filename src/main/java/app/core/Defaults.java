/*
 * Shared mutable static fields, each starting at its type's zero or empty value.
 */
package app.core;

public class Defaults {
    public static int count = 0;

    public static double ratio = 0.0;

    public static String label = "";
}
