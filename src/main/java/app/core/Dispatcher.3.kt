/*
 * A single entry point that takes an integer code and any arguments and returns any result.
 */
package app.core

interface Dispatcher {
    fun dispatch(p0: Int, vararg p1: Any?): Any?
}
