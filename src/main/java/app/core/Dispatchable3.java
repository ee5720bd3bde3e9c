/*
 * Declares one integer-coded dispatch method that takes variable arguments and returns Object.
 */
package app.core;

public interface Dispatchable3 {

    Object dispatch(int code, Object... params);
}
