/*
 * Declares a code-based dispatch entry point plus a setter for a value of type T.
 */
package app.core

public interface ValueDispatcher2<T> {
    public fun dispatch(i: Int, vararg args: Any?): Any?
    public abstract fun setValue(t: T)
}
