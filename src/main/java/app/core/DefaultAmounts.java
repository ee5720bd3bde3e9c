/*
 * Holds one mutable static double, defaultAmount, which starts at zero.
 */
package app.core;

public class DefaultAmounts {

    public static double defaultAmount = 0 ;

    public DefaultAmounts() {
    }
}
