/*
 * Holds one int constant, which the compiler inlines into any code that refers to it.
 */
package app.core;

public final class ThemeIds {
   public static final int themeId = 2131820749;
}
