/*
 * Defines a one-argument lambda bound to an ItemList and a position. Invoking it routes the
 * argument through applyItem, where one branch fetches the CardDraftRecord at that position from
 * binder and hands it to the BaseBinding2 argument. Another branch re-enters dispatch with the
 * binding and returns EmptyResult2.INSTANCE.
 */
package app.core

import kotlin.jvm.internal.Lambda

class ListItemAction(
    @JvmField val binder: ItemList,
    @JvmField val position: Int
) : Lambda<Any?>(1),
    Dispatchable7<Any?, Any?> {
    private fun applyItem(selector: Int, vararg args: Any?): Any? {
        return when (selector % (0xcf39c92e.toInt() xor DispatchKey.value())) {
            1 -> {
                val escape = args[0] as BaseBinding2
                // The record is read on each call, not captured at construction, so it reflects
                // binder's current content at position.
                val combine = binder.dispatch(352882, position) as CardDraftRecord
                escape.dispatch(285306, combine)
                null
            }

            1843 -> {
                dispatch(367893, args[0] as BaseBinding2)
                EmptyResult2.INSTANCE
            }

            else -> null
        }
    }

    override fun dispatch(selector: Int, vararg args: Any?): Any? {
        return applyItem(selector, *args)
    }

    override fun invoke(o: Any?): Any? {
        return applyItem(305917, o)
    }
}
