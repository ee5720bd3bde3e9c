/*
 * Single-method contract: dispatch takes a code and any arguments.
 */
package app.core

interface Dispatchable16 {
    fun dispatch(code: Int, vararg args: Any?): Any?
}
