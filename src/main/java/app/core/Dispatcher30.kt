/*
 * Declares a single entry point that routes an integer operation code with any arguments.
 */
package app.core

interface Dispatcher30 {
    fun dispatch(i: Int, vararg args: Any?): Any?
}
