/*
 * Contract for code-dispatched calls and for registering a ResultListener2 of T, where either call
 * may throw reflection lookup exceptions.
 */
package app.core;

public interface Invoker3<T> {
    Object dispatch(int code, Object... args)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;
    void register(ResultListener2<T> listener)
        throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;
}
