package app.core

import kotlin.jvm.internal.Lambda

/** Binds the calendar entry at [position] of the sections [items] to its row (CardAdapterDelegate; the binding's code 5). */
class CardBindAction(
    @JvmField val items: ItemList,
    @JvmField val position: Int,
    @JvmField val delegate: CardAdapterDelegate,
) : Lambda<Any?>(1), Dispatchable7<Any?, Any?> {
    override fun invoke(binding: Any?): Any? {
        (binding as ContentBinding).dispatch(5, items.dispatch(6, position) as BindingContext)
        return EmptyResult2.INSTANCE
    }
}
