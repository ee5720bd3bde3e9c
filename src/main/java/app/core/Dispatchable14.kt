/*
 * Declares a single dispatch entry point that takes an id and positional arguments.
 */
package app.core

interface Dispatchable14 {
    fun dispatch(hash: Int, vararg a: Any?): Any?
}
