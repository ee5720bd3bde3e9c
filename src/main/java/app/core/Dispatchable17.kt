/*
 * Declares a single entry point that runs an operation chosen by an integer id, with untyped
 * arguments.
 */
package app.core

interface Dispatchable17 {
    fun dispatch(operationId: Int, vararg arguments: Any?): Any?
}
