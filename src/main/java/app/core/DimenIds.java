/*
 * Compile-time int constants, inlined into any code that refers to them.
 */
package app.core;

public final class DimenIds {
   public static final int dimenLarge = 2131165329;
   public static final int dimenSmall = 2131165327;
   public static final int dimenMedium = 2131165328;
}
