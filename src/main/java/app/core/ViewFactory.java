/*
 * Declares a keyed dispatch entry and the creation of a BackendTransport from a ResultValue.
 */
package app.core;

public interface ViewFactory {

    Object dispatch(int key, Object... args);

    BackendTransport create(ResultValue decoder);
}
