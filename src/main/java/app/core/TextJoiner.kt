/*
 * A two-argument lambda that appends a Labelled item to a string. invoke sends both arguments to
 * handle, and remainders with no branch give null.
 */
package app.core

import kotlin.jvm.internal.Lambda

internal object TextJoiner : Lambda<Any?>(2), BinaryFunction<Any?, Any?, Any?> {
    private fun handle(id: Int, vararg args: Any?): Any? {
        return when (id % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
            1 -> {
                val line = args[0] as String
                val item = args[1] as Labelled
                when {
                    // A non-empty line gets a decoded separator and then the item appended. An
                    // empty line yields just the item's text, so no leading separator appears:
                    // joining "" and A gives A, and then joining that with B gives A, the
                    // separator, then B.
                    line.isNotEmpty() -> {
                        line + StringDecoder.decodeMasked("", (MaskProvider.getKey() xor 0x681a).toShort()) + item
                    }
                    else -> item.toString()
                }
            }

            1844 -> dispatch(142653, args[0] as String, args[1] as Labelled) as String

            else -> null
        }
    }

    override fun dispatch(id: Int, vararg args: Any?): Any? = handle(id, *args)

    override fun invoke(p1: Any?, p2: Any?): Any? = handle(54400, p1, p2)
}
