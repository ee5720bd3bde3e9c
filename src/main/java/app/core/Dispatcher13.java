/*
 * Single-method contract for objects that answer coded dispatch calls with a result.
 */
package app.core;

public interface Dispatcher13 {
    Object dispatch(int index, Object... params);
}
