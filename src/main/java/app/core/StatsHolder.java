/*
 * Shared static count and total, both starting at zero.
 */
package app.core;

public class StatsHolder
{

   public static int count;
   public static double total;

   static
   {
      total = 0d;
      count = 0;

   }
}
