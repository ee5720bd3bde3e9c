/*
 * Holds one resource id constant, assigned in a static initializer.
 */
package app.core;

public final class ResourceIds {
	public static final int layoutId;
static {
    layoutId = 2131296558;
}
}
