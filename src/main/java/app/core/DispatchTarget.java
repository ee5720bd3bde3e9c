/*
 * Single-method contract taking a numeric dispatch id and untyped arguments.
 */
package app.core;

public interface DispatchTarget {

    Object dispatch(int dispatchId, Object... params);
}
