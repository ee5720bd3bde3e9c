/*
 * Declares a single integer-keyed dispatch method that takes variable arguments and returns an
 * Object.
 */
package app.core;

public interface Dispatcher9 {

    Object dispatch(int method, Object... args);

}
