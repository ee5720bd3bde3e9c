/*
 * Two fixed integer ids for layout resources, referenced by name.
 */
package app.core;

/**
 * Layout resource ids.
 */
public final class LayoutIds7 {
    public static final int layoutPrimary   = 0x7f0d0000;
    public static final int layoutSecondary = 0x7f0d0001;
}
