/*
 * Supplies a ValueSource of T and also accepts route-numbered dispatch calls.
 */
package app.core;

public interface Provider3<T> {
    Object dispatch(int op, Object... args);
    ValueSource<T> provide();
}
