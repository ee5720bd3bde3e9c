/*
 * Integer constants for eight resource ids; each decimal value equals the hex in its field name,
 * for example 2131034112 is 0x7f050000.
 */
package app.core;

public final class ResourceIdsA {
  public static final int resourceId7f050002 = 2131034114;

  public static final int resourceId7f050001 = 2131034113;

  public static final int resourceId7f050000 = 2131034112;

  public static final int resourceId7f050005 = 2131034117;

  public static final int resourceId7f050006 = 2131034118;

  public static final int resourceId7f050004 = 2131034116;

  public static final int resourceId7f050007 = 2131034119;

  public static final int resourceId7f050003 = 2131034115;
}
