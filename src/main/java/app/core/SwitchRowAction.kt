package app.core

import androidx.databinding.ViewDataBinding
import kotlin.jvm.internal.Lambda

/** Binds the card's payment at [position] of the sections [items] to its row (PrimaryRowAdapter; the binding's code 2). */
class SwitchRowAction(
    @JvmField val items: ItemList,
    @JvmField val position: Int,
) : Lambda<Any?>(1), Dispatchable7<Any?, Any?> {
    override fun invoke(binding: Any?): Any? {
        (binding as ViewDataBinding).dispatch(2, items.dispatch(6, position) as CardPaymentInfo)
        return EmptyResult2.INSTANCE
    }
}
