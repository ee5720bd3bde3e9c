/*
 * A two-argument lambda whose invoke forwards to dispatch, which picks a case by the opcode's
 * remainder against a key-derived divisor.
 */
package app.core

import kotlin.jvm.internal.Lambda

object AnyMatchFunction : Lambda<Any?>(2), BinaryFunction {
    override fun dispatch(opcode: Int, vararg args: Any?): Any? {
        return when (opcode % (0xCF39C92E.toInt() xor SeedProvider.getIntKey())) {
            // Short-circuits: a true first argument skips the StateSource check.
            1 -> args[0] as Boolean || args[1] is StateSource
            1844 -> dispatch(274043, args[0] as Boolean, args[1]) as Boolean
            else -> null
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? = dispatch(365982, p1, p2)
}
