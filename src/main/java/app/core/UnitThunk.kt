/*
 * A zero-argument lambda singleton serving as a ResultSupplier. Its invoke and dispatch both go to
 * one private selector, whose 1842 branch re-dispatches with another code and returns
 * EmptyResult2.
 */
package app.core

import kotlin.jvm.internal.Lambda

object UnitThunk : Lambda<Any?>(0), ResultSupplier<Any?> {
    override fun dispatch(i: Int, vararg args: Any?): Any? = handleCall(i, *args)

    private fun handleCall(i: Int, vararg args: Any?): Any? = when (i % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
        1 -> null
        1842 -> {
            dispatch(161423)
            EmptyResult2
        }
        else -> null
    }

    /**
     * The result depends on which branch this code reaches under the current key.
     */
    override fun invoke(): Any? = handleCall(167018)
}
