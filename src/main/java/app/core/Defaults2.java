/*
 * VERSION is a compile-time constant, so classes that read it inline the value and must be
 * recompiled when it changes.
 */
package app.core;

public class Defaults2 {
    public static final int VERSION = 2;
}
