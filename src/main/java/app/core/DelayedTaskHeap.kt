/*
 * Restates the DisposableDispatcher opcode dispatch contract without adding any members.
 */
package app.core

interface DelayedTaskHeap : DisposableDispatcher {
    override fun dispatch(opcode: Int, vararg args: Any?): Any?
}
