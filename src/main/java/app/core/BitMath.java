/*
 * Computes the bitwise exclusive-or of two ints in three equivalent ways.
 */
package app.core;

public class BitMath {
   public static int xor(int a, int b) {
      return a ^ b;
   }

   public static int xorViaOrNand(int a, int b) {
      return (a | b) & (~a | ~b);
   }

   public static int xorViaAndOr(int a, int b) {
      return ~b & a | ~a & b;
   }
}
