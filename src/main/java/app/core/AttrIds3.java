/*
 * Holds eight integer attribute identifiers as static final constants. They are assigned once in
 * the static initializer, and other code reads them directly.
 */
package app.core;

public final class AttrIds3 {
public static final int attrPrimary;

  public static final int attrSecondary;

  public static final int attrAccent;

  public static final int attrOutline;

  public static final int attrHint;

  public static final int attrTint;

  public static final int attrDivider;

  public static final int attrSurface;

  static {
    attrPrimary = 2130969019;
    attrSecondary = 2130968743;
    attrAccent = 2130968746;
    attrOutline = 2130969146;
    attrHint = 2130969193;
    attrTint = 2130969143;
    attrDivider = 2130969144;
    attrSurface = 2130969145;
  }

}
