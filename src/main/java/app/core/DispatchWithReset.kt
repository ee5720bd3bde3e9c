/*
 * Pairs an integer-code dispatch entry point with a reset operation that implementers provide.
 */
package app.core

interface DispatchWithReset {
    fun dispatch(i: Int, vararg args: Any?): Any?

    fun reset()
}
