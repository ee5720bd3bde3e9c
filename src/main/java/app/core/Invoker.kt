/*
 * Restates Dispatchable's opcode-based dispatch as the only member of this type.
 */
package app.core

interface Invoker : Dispatchable {
    override fun dispatch(opcode: Int, vararg args: Any?): Any?
}
