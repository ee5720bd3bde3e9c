/*
 * A lambda bound to a list and a position. When invoked with a SingleChoiceDialogBinding, it takes
 * the item at that position from the list and hands it to the binding.
 */
package app.core

import kotlin.jvm.internal.Lambda

class FormatterLambda(val source: ItemList, val position: Int) : Lambda<Any?>(1), Dispatchable7<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = dispatch(193297, p1)

    // Selects the operation by its code.
    override fun dispatch(i: Int, vararg os: Any?): Any? {
        return when (i % (SeedProvider.getIntKey() xor 0xcf39c92e.toInt())) {
            1 -> {
                val binding = os[0] as SingleChoiceDialogBinding
                val item = source.dispatch(300326, position) as ListItem
                binding.dispatch(15018, item)
                null
            }
            1843 -> {
                dispatch(180193, os[0] as SingleChoiceDialogBinding)
                // The inner call's result is discarded, and the fixed instance is returned in its
                // place.
                EmptyResult2.INSTANCE
            }
            else -> null
        }
    }
}
