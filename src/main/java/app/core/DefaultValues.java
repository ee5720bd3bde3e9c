/*
 * Holds one mutable static double score, starting at 0.0.
 */
package app.core;

public class DefaultValues {

    public static double defaultScore = 0.0;
}
