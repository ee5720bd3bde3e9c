/*
 * Copies four style constants from TemporalFields and two colour constants from DateUnits into its
 * own static final fields. A static initializer does this once, when the class is first
 * initialised.
 */
package app.core;

public final class Styles {
   public static final TemporalField STYLE_SMALL;
   public static final TemporalField STYLE_MEDIUM;
   public static final TemporalField STYLE_LARGE;
   public static final TemporalField STYLE_DEFAULT;
   public static final DateUnit COLOR_LIGHT;
   public static final DateUnit COLOR_DARK;

   static {
      STYLE_SMALL = TemporalFields.STYLE_SMALL;
      STYLE_MEDIUM = TemporalFields.STYLE_MEDIUM;
      STYLE_LARGE = TemporalFields.STYLE_LARGE;
      STYLE_DEFAULT = TemporalFields.STYLE_DEFAULT;
      COLOR_LIGHT = DateUnits.COLOR_LIGHT;
      COLOR_DARK = DateUnits.COLOR_DARK;
   }
}
