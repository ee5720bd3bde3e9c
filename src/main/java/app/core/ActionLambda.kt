/*
 * Wraps a list owner and a position as a one-argument function. Invoked with a row binding, it
 * looks up the item at that position and hands the item's text to the binding.
 */
package app.core

import kotlin.jvm.internal.Lambda

class ActionLambda(
    @JvmField val owner: ItemList,
    @JvmField val position: Int,
) : Lambda<Any?>(1),
    Dispatchable7,
    Function1<Any?, Any?> {
    private fun handle(selector: Int, vararg args: Any?): Any? {
        var result: Any? = null
        when (selector % (0xcf39c92e.toInt() xor Config.intKey())) {
            1 -> {
                val binding = args[0] as BaseRowBinding
                // The item is fetched on every call rather than captured, so the binding sees
                // whatever the list holds at this position when invoked.
                val item = owner.dispatch(274048, position) as ListItem
                binding.dispatch(255274, item.dispatch(22527) as String)
            }

            1843 -> {
                dispatch(105113, args[0] as BaseRowBinding?)
                result = EmptyResult.INSTANCE
            }

            else -> return null
        }
        return result
    }

    override fun dispatch(p1: Int, vararg p2: Any?): Any? = handle(p1, *p2)

    override operator fun invoke(p1: Any?): Any? = handle(309671, p1)
}
