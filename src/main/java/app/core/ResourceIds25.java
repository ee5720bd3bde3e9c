/*
 * Holds sixteen integer drawable identifiers as compile-time constants. Each value is DRAWABLE_00
 * plus the number in its name; for example, DRAWABLE_10 is 2130837504 + 10 = 2130837514.
 */
package app.core;

public final class ResourceIds25 {

	/**
	 * These are declared out of order, but each value still matches the number in its name.
	 */
	public static final int DRAWABLE_01 = 2130837505;
	public static final int DRAWABLE_03 = 2130837507;

	public static final int DRAWABLE_00 = 2130837504;
	public static final int DRAWABLE_02 = 2130837506;
	public static final int DRAWABLE_04 = 2130837508;
	public static final int DRAWABLE_05 = 2130837509;
	public static final int DRAWABLE_06 = 2130837510;
	public static final int DRAWABLE_07 = 2130837511;
	public static final int DRAWABLE_08 = 2130837512;
	public static final int DRAWABLE_09 = 2130837513;
	public static final int DRAWABLE_10 = 2130837514;
	public static final int DRAWABLE_11 = 2130837515;
	public static final int DRAWABLE_12 = 2130837516;
	public static final int DRAWABLE_13 = 2130837517;
	public static final int DRAWABLE_14 = 2130837518;
	public static final int DRAWABLE_15 = 2130837519;
}
