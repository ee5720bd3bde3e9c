/*
 * Eleven integer constants covering ids 0x7f0b0000 through 0x7f0b000a, each matching its field
 * name; for example 2131427328 is 0x7f0b0000. Java copies these constants into callers at compile
 * time.
 */
package app.core;

public final class ResourceIdsC {
  public static final int resourceId7f0b0009 = 2131427337;

  public static final int resourceId7f0b0002 = 2131427330;

  public static final int resourceId7f0b0005 = 2131427333;

  public static final int resourceId7f0b0008 = 2131427336;

  public static final int resourceId7f0b0007 = 2131427335;

  public static final int resourceId7f0b0000 = 2131427328;

  public static final int resourceId7f0b0001 = 2131427329;

  public static final int resourceId7f0b0004 = 2131427332;

  public static final int resourceId7f0b0006 = 2131427334;

  public static final int resourceId7f0b000a = 2131427338;

  public static final int resourceId7f0b0003 = 2131427331;
}
