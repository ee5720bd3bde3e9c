/*
 * Holds an action's label, flags, target, listener and bindings, and adds one dispatch case that
 * reaches the target's database. Every other code goes to BaseAction.
 */
package app.core

import kotlin.jvm.internal.a0
import kotlin.jvm.internal.b0

class ActionRequest(
    val label: String,
    val enabled: Boolean,
    flagBase: String,
    flag: Boolean,
    val target: ActionTarget,
    val flagValue: Boolean,
    val argumentBinding: b0,
    val listener: ActionListener,
    val resultBinding: a0,
    val completionBinding: b0
) : BaseAction(flagBase, flag) {
    override fun dispatch(i: Int, vararg args: Any?): Any? {
        // The code is reduced modulo a value mixed with ConfigFlags, and super receives the
        // reduced code, not the original.
        val n = i % (0xcf39c92e.toInt() xor ConfigFlags.value())
        return when (n) {
            6 -> {
                val ds = target.database.dispatch(0x5817) as ActionListener3
                // The database dispatcher's result is dropped; this case always yields -1L.
                ds.dispatch(0x133f3, target.database, argumentBinding.a as ActionListener)
                -1L
            }

            else -> super.dispatch(n, *args)
        }
    }
}
