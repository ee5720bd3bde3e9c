/*
 * Supplier-style interface whose default invoke and dispatch return null unless an implementation
 * overrides dispatch.
 */
package app.core;

public interface ValueProvider3<T> {
    default Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }

    default Object dispatch(int i, Object... args) {
        return null;
    }

    T get();
}
