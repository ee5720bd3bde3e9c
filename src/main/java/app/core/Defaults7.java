/*
 * Holds one mutable static double that starts at zero.
 */
package app.core;

public class Defaults7 {

    public static double defaultValue = 0.0;
}
