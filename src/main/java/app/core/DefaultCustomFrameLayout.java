/*
 * A CustomFrameLayout subclass that adds no members or behaviour of its own.
 */
package app.core;

public class DefaultCustomFrameLayout extends CustomFrameLayout {
}
