/*
 * Holds five style resource identifiers as compile-time int constants.
 */
package app.core;

public final class StyleIds2 {
  public static final int StyleDefault=2131820555;

  public static final int StyleAlt=2131820553;

  public static final int StyleBold=2131820554;

  public static final int StyleCompact=2131820556;

  public static final int StyleWide=2131820557;
}
