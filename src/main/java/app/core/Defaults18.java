/*
 * Holds one mutable public static String field that starts as an empty string.
 */
package app.core;

public class Defaults18 {
  public static String empty = "";
}
