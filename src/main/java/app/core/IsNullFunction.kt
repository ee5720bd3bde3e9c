/*
 * A one-argument function object answering whether its argument is null; isNull returns the answer
 * as a Boolean, while invoke returns the raw dispatch result.
 */
package app.core

import kotlin.jvm.internal.Lambda

object IsNullFunction : Lambda<Any?>(1), Dispatchable7<Any?, Any?> {
    fun isNull(value: Any?): Boolean {
        return dispatchInternal(161423, value) as Boolean
    }

    override fun dispatch(i: Int, vararg objectArray: Any?): Any? {
        return dispatchInternal(i, *objectArray)
    }

    // Picks the operation from the remainder of the call code
    @JvmStatic
    private fun dispatchInternal(i: Int, vararg objectArray: Any?): Any? {
        return when (i % (0xcf39c92e.toInt() xor SeedProvider.intKey())) {
            1 -> objectArray[0] == null
            1843 -> isNull(objectArray[0])
            else -> null
        }
    }

    /**
     * Unlike isNull, no cast is applied, so an unmatched code comes back here as null instead of
     * throwing in the cast.
     */
    override fun invoke(value: Any?): Any? {
        return dispatchInternal(159511, value)
    }
}
