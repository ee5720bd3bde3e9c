/*
 * A two-argument Kotlin lambda object whose invoke and dispatch both go through one private
 * dispatcher, which picks a branch by the remainder of i against a key-derived divisor. One branch
 * compares an Int read from an ObjectChannel with index + 1. Another dispatches again after
 * narrowing the second argument from any Number to Int, so a Long or Short index also works.
 */
package app.core

import kotlin.jvm.internal.Lambda

/* checks whether the channel's value is one past the given index */
object IndexCheckLambda: Lambda<Any?>(2), BinaryFunction {

    @Suppress("NAME_SHADOWING")
    private fun dispatchInvoke(
        i: Int,
        vararg os: Any?
    ): Any? {
        val b: Boolean
        when (i % (0xCF39C92E.toInt() xor DispatchKey.value())) {
            1 -> {
                val channel = os[0] as ObjectChannel
                val index = os[1] as Int
                b = (channel.dispatch(191744) as Int) == index + 1
            }
            1844 -> {
                b = dispatch(266535, os[0] as ObjectChannel, (os[1] as Number).toInt()) as Boolean
            }
            else -> return null
        }

        return b
    }

    override fun invoke(a1: Any?, a2: Any?): Any? = dispatchInvoke(
        193298,
        a1,
        a2
    )

    override fun dispatch(i: Int, vararg os: Any?): Any? = dispatchInvoke(
        i,
        *os
    )
}
