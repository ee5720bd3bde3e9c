/*
 * A one-argument lambda singleton whose invoke and dispatch both go to one private selector. Under
 * the 1843 remainder it dispatches its argument again with another code and returns EmptyResult2;
 * other matched codes give null.
 */
package app.core

import kotlin.jvm.internal.Lambda

object UnitConsumer : Lambda<Any?>(1), Dispatchable7<Any?, Any?> {

    override fun dispatch(i: Int, vararg args: Any?): Any? = handleCall(i, *args)

    private fun handleCall(i: Int, vararg args: Any?): Any? = when (i % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
        1 -> null
        1843 -> {
            dispatch(7509, args[0])
            EmptyResult2
        }
        else -> null
    }

    /**
     * The result depends on which branch this code reaches under the current key.
     */
    override fun invoke(t: Any?): Any? = handleCall(88185, t)
}
