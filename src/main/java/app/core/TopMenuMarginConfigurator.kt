/*
 * TopMenuMarginConfigurator is a one-argument lambda that configures a top-menu item binding.
 * invoke forwards to dispatch, which sets the item model, picks the two margins by position and
 * loads the item's image in one of two ways. The other branch repeats that work through dispatch
 * and returns UnitValue.INSTANCE.
 */
package app.core

import jp.co.welnolia.cardapp.R

import kotlin.jvm.internal.Lambda

class TopMenuMarginConfigurator(
    val itemModel: MenuItem2,
    val position: Int,
    val presenter: CardMenuAdapter
) : Lambda<Any?>(1), Dispatchable7<Any?, Any?> {

    override fun invoke(arg: Any?): Any? {
        return dispatch(31875, arg)
    }

    // Routes an operation code to its implementation
    override fun dispatch(i: Int, vararg os: Any?): Any? {
        when (i % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {

            1 -> {
                val menuBinding = os[0] as BaseBinding
                menuBinding.dispatch(150165, itemModel)
                // Margins by position: position 0 gets the horizontal margin first and zero
                // second, position 2 gets the reverse, and any other position gets the interval
                // margin on both.
                menuBinding.dispatch(304080, when (position) {
                    0 -> R.dimen.top_menu_horizontal_margin
                    2 -> R.dimen.zero
                    else -> R.dimen.top_menu_interval_margin
                })
                menuBinding.dispatch(296570, when (position) {
                    0 -> R.dimen.zero
                    2 -> R.dimen.top_menu_horizontal_margin
                    else -> R.dimen.top_menu_interval_margin
                })
                val adapter = presenter
                // If the adapter's check on this item and the current LoginSession passes, the
                // adapter fills the binding; otherwise an image is requested with the item's
                // string and loaded into imageView.
                if (CardMenuAdapter.staticDispatch(48820, adapter, itemModel, adapter.dispatch(202717) as LoginSession?) as Boolean) {
                    CardMenuAdapter.staticDispatch(37556, presenter, itemModel, menuBinding)
                } else {
                    ((CardMenuAdapter.staticDispatch(22541, presenter) as AppContext).dispatch(255279, (itemModel.dispatch(142660) as String?)) as ImageRequestBuilder).dispatch(300322, menuBinding.imageView)
                }
                return null
            }

            1843 -> {
                dispatch(326599, os[0] as BaseBinding?)
                return UnitValue.INSTANCE
            }

        }
        // Codes that match no branch return null.
        return null
    }

}
