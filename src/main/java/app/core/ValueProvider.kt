/*
 * Holds a value; dispatch ignores its index and arguments and returns null by default.
 */
package app.core

interface ValueProvider<T> {
    val value: T

    fun dispatch(i: Int, vararg args: Any?): Any? = null
}
