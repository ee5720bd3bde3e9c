/*
 * Contract for an object that handles numbered operations with variable arguments.
 */
package app.core

interface Dispatcher27 {
    fun dispatch(opcode: Int, vararg args: Any?): Any?
}
