/*
 * A one-argument lambda that binds a FixedMenu entry onto a ViewHolderBinderHelper. It first sends
 * the menu's text resource and then an icon resource chosen from the menu value. invoke and
 * dispatch both go through handle. One branch forwards to another id and returns EmptyResult2, and
 * remainders with no branch return null.
 */
package app.core

import jp.co.welnolia.cardapp.R
import jp.co.welnolia.cardapp.model.viewitem.FixedMenu
import kotlin.jvm.internal.Lambda

internal class FixedMenuAction(
    @JvmField val menu: FixedMenu,
) : Lambda<Any?>(1), Dispatchable7<Any?, Any?> {

    // Operations are selected by the call id reduced against the runtime key.
    private fun handle(id: Int, vararg args: Any?): Any? {
        var result: Any? = null
        when (id % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
            1 -> {
                val bq = args[0] as ViewHolderBinderHelper
                bq.dispatch(
                    285310, menu.textRes
                )
                // ABOUT_APP, HOME_PAGE, INQUIRY and CANCELLATION_OMC get the link icon, and every
                // other entry gets the right arrow.
                val iconRes = when (menu) {
                    FixedMenu.ABOUT_APP,
                    FixedMenu.HOME_PAGE,
                    FixedMenu.INQUIRY,
                    FixedMenu.CANCELLATION_OMC,
                    -> R.drawable.ic_support_menu_link

                    else -> R.drawable.ic_arrow_right
                }
                bq.dispatch(
                    168934, iconRes)
            }

            1843 -> {
                dispatch(213979, args[0] as ViewHolderBinderHelper)
                result = EmptyResult2
            }

            else -> return null
        }
        return result
    }

    override fun dispatch(id: Int, vararg args: Any?): Any? = handle(id, *args)

    override fun invoke(p1: Any?): Any? = handle(163265, p1)
}
