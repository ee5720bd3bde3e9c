/*
 * A one-argument lambda; invoke forwards to dispatch, where one case asks the given TextStyle2 for
 * a String through that object's own dispatch.
 */
package app.core

import kotlin.jvm.internal.Lambda

object CharSequenceMapper : Lambda<Any?>(1), Dispatchable7 {
    override fun dispatch(opcode: Int, vararg args: Any?): Any? {
        return when (opcode % (0xCF39C92E.toInt() xor SeedProvider.getIntKey())) {
            1 -> (args[0] as TextStyle2).dispatch(101364) as String?
            1843 -> dispatch(112621, args[0] as TextStyle2) as CharSequence?
            else -> null
        }
    }

    override fun invoke(p1: Any?): Any? = dispatch(46891, p1)
}
