/*
 * Declares per-type ranking and acceptance checks plus a keyed dispatch entry.
 */
package app.core;

public interface ValueChecker<T> {
    int rank(T value);

    Object dispatch(int key, Object... args);

    boolean accepts(T value);
}
