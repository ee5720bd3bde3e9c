package app.core;

/**
 * Holds three int constants named as layout resource ids.
 */
public final class ResourceIds6 {
  public static final int LAYOUT_ID_ICON = 2130969036;
  public static final int LAYOUT_ID_TITLE = 2130968624;
  public static final int LAYOUT_ID_CONTENT = 2130968917;
}
