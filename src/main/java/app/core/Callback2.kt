/*
 * Contract for an object that handles numbered operations with variable arguments and has a
 * completion callback.
 */
package app.core

interface Callback2 {
    fun dispatch(opcode: Int, vararg args: Any?): Any?
    fun onComplete()
}
