/*
 * Declares a handler with a numeric call entry, awaitClose and cancel.
 */
package app.core

interface DataFrameHandler {
    fun call(op: Int, vararg args: Any?): Any?

    fun awaitClose()

    fun cancel()
}
