/*
 * Acts as a two-argument function object. One branch answers true only when the Int is zero and
 * the Item's keyed call answers true. Another converts any Number second argument to Int before
 * going back through call. Invoke sends both arguments through the same dispatch.
 */
package app.core

import kotlin.jvm.internal.Lambda

class ZeroAndFlagCheck : Lambda<Any?>(2), BinaryFunction {

    private fun dispatch(fns: Int, vararg p: Any?): Any? = when (fns % (0xcf39c92e.toInt() xor DispatchSeed.value())) {
        1 -> {
            val v = p[0] as Item
            val k = p[1] as Int
            // The && short-circuits, so the Item is not queried when k is nonzero; for example, k
            // = 3 gives false immediately.
            k == 0 && v.call(90372) as Boolean
        }

        // Converting through Number lets a Long or Double argument be accepted; a fraction is
        // truncated, so 0.7 becomes 0.
        1844 -> call(112621, p[0] as Item, (p[1] as Number).toInt()) as Boolean

        else -> null
    }

    override fun call(fns: Int, vararg p: Any?): Any? = dispatch(fns, *p)

    override fun invoke(p1: Any?, p2: Any?): Any? = dispatch(350966, p1, p2)

    companion object {
        @JvmField
        val INSTANCE = ZeroAndFlagCheck()
    }
}
