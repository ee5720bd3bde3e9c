/*
 * Contract for one routing method: an opcode and untyped arguments in, an untyped result out.
 */
package app.core

internal interface Dispatcher28 {
    fun dispatch(opcode: Int, vararg args: Any?): Any?
}
