/*
 * Base type for objects that answer integer-keyed requests through one abstract varargs dispatch
 * method.
 */
package app.core;

public abstract class Dispatcher23 {
    public abstract Object dispatch(int fieldId, Object... args);
}
