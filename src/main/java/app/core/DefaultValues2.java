/*
 * Holds two mutable static defaults: a scale of 0.0 and an empty label.
 */
package app.core;

public class DefaultValues2 {
    public static double defaultScale = 0.0;
    public static String defaultLabel = "";
}
