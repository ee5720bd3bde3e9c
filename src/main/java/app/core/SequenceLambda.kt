/*
 * Wraps a CharSequence as a one-argument lambda. invoke passes its argument through dispatch,
 * whose case 1 asks TextOps for the String covering the given TextRange of the sequence.
 */
package app.core

import kotlin.jvm.internal.Lambda

class SequenceLambda(@JvmField val sequence: CharSequence) : Lambda<Any?>(1), Dispatchable7 {

    override fun invoke(p1: Any?): Any? = dispatch(298409, p1)

    override fun dispatch(i: Int, vararg objs: Any?): Any? {
        when (i % (0xcf39c92e.toInt() xor SwitchSeed.value())) {
            1 -> {
                val range = objs[0] as TextRange
                return TextOps.dispatch(154002, sequence, range) as String
            }
            // Re-dispatches to case 1 with the argument cast to TextRange.
            1843 -> return dispatch(1, objs[0] as TextRange) as String
            else -> return null
        }
    }
}
