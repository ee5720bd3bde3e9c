/*
 * Declares one dispatch entry that takes an integer code and any arguments and returns an untyped
 * result.
 */
package app.core

interface Dispatchable13 {
    fun dispatch(i: Int, vararg varargs: Any?): Any?
}
