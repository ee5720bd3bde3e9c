/*
 * Holds six integer icon identifiers as static final compile-time constants, which Java inlines
 * into every class that uses them.
 */
package app.core;

public final class IconResources {
	public static final int ICON_ONE = 2130837509;
	public static final int ICON_TWO = 2130837507;
	public static final int ICON_THREE = 2130837508;
	public static final int ICON_FOUR = 2130837510;
	public static final int ICON_FIVE = 2130837511;
	public static final int ICON_SIX = 2130837512;
}
