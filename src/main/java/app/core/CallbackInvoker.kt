package app.core

import kotlin.jvm.internal.Lambda

/** Binds the card theme at [position] of the sections [items] to its row (CardListAdapter; the binding's code 2). */
class CallbackInvoker(
    @JvmField val items: ItemList,
    @JvmField val position: Int
) : Lambda<Any?>(1), Dispatchable7<Any?, Any?> {
    override fun invoke(binding: Any?): Any? {
        (binding as PreferenceCategoryBinding).dispatch(2, items.dispatch(6, position) as CardTheme)
        return EmptyResult2.INSTANCE
    }
}
