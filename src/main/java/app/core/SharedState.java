/*
 * Holds one mutable static int counter starting at zero.
 */
package app.core;

public class SharedState {
  public static int count = 0;
}
