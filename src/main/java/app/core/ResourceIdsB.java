/*
 * Three resource id constants assigned in a static initializer, for example 2131492925 is
 * 0x7f0c003d; unlike inline constants, Java does not copy these into callers at compile time.
 */
package app.core;

public final class ResourceIdsB {


  public static final int resourceId7f0c003e;

  public static final int resourceId7f0c003d;

  public static final int resourceId7f0c003f;

  static {
    resourceId7f0c003f = 2131492927;
    resourceId7f0c003d = 2131492925;
    resourceId7f0c003e = 2131492926;
  }
}
