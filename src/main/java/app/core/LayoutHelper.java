/*
 * A final class with no members; it holds no state or behaviour.
 */
package app.core;

public final class LayoutHelper {
}
