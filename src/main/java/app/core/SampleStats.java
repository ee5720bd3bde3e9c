/*
 * Global static count and mean, both starting at zero and shared by all callers.
 */
package app.core;

public class SampleStats {
   public static int count = 0;
   public static double mean = 0.0D;
}
