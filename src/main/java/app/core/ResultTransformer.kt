/*
 * Folds context elements into an accumulator, merging any Accessor whose key also appears in the
 * shared resultRef element.
 */
package app.core

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class ResultTransformer(
    val resultRef: Ref.ObjectRef<ContextElement>,
    val unwrapEnabled: Boolean
) : Lambda<Any?>(2), BinaryFunction {

    // Routes numbered calls to the fold below.
    override fun dispatch(id: Int, vararg args: Any?): Any? =
        when (id % (0xcf39c92e.toInt() xor DispatchSeed.value())) {
            1, 1844 -> fold(args[0] as ContextElement, args[1] as StateSource)
            else -> null
        }

    override fun invoke(acc: Any?, element: Any?): Any? {
        return fold(acc as ContextElement, element as StateSource)
    }

    private fun fold(acc: ContextElement, element: StateSource): ContextElement {
        if (element !is Accessor<*>) {
            return acc.plus(element)
        }

        val stored = resultRef.element.get(element.getKey())
        if (stored == null) {
            // With unwrapEnabled, the accumulator gets a copy instead of the element itself.
            val value = if (unwrapEnabled) element.copy() else element
            return acc.plus(value)
        }

        // A matched key is removed from resultRef, so each stored entry is merged at most once and
        // resultRef ends up holding only unmatched entries.
        resultRef.element = resultRef.element.minusKey(element.getKey())
        return acc.plus(element.mergeWith(stored))
    }
}
