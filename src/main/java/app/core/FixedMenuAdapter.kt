/*
 * Binds FixedMenu entries of an ItemList into RecyclerView holders. isFixedMenu, bindItem and
 * bindViewHolder each pass a fixed id to the private dispatcher. The dispatcher tests whether a
 * position holds a FixedMenu, creates FixedMenuHolder views from the inflater and listener, and
 * binds a FixedMenu into a holder. Ids it does not handle go to the superclass's dispatch.
 */
package app.core

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.co.welnolia.cardapp.model.viewitem.FixedMenu

class FixedMenuAdapter(
    val inflater: LayoutInflater,
    val listener: Dispatchable6? = null
) : ViewHolderBinder<Any>() {

    @Suppress("UNCHECKED_CAST")
    private fun dispatchInternal(methodId: Int, vararg args: Any?): Any? {
        val reduced = methodId % (0xcf39c92e.toInt() xor getIntKey())
        return when (reduced) {
            1 -> inflater
            2 -> listener
            // This is a pure type test, so any other item type, or null, yields false.
            3 -> (args[0] as ItemList).call(86348, args[1] as Int) is FixedMenu
            4 -> {
                val items = args[0] as ItemList
                val position = args[1] as Int
                val holder = args[2] as RecyclerView.ViewHolder
                // The cast assumes the holder was created as a FixedMenuHolder by branch 9; any
                // other holder throws ClassCastException.
                val fixedMenuHolder = holder as FixedMenuHolder
                val fixedMenu = items.call(78840, position) as FixedMenu
                fixedMenuHolder.MTC(236504, fixedMenu)
                // A new FixedMenuAction is built on each bind from the item at this position, so
                // it never refers to an earlier item.
                fixedMenuHolder.withBinding(FixedMenuAction(fixedMenu))
                null
            }
            7 -> dispatch(322847, args[0] as ItemList, args[1] as Int) as Boolean
            8 -> {
                bindItem(args[0] as ItemList, args[1] as Int, args[2] as RecyclerView.ViewHolder, args[3] as List<Any?>)
                null
            }
            // The holder receives the same listener given to the adapter, which may be null.
            9 -> FixedMenuHolder(inflater, args[0] as ViewGroup, listener)
            else -> super.dispatch(reduced, *args)
        }
    }

    override fun isFixedMenu(item: Any, position: Int): Boolean = dispatchInternal(337867, item, position) as Boolean
    fun bindItem(items: ItemList, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any?>) {
        dispatchInternal(296570, items, position, holder, payloads)
    }
    override fun bindViewHolder(item: Any, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        dispatchInternal(56318, item, position, holder, payloads)
    }
    override fun dispatch(methodId: Int, vararg args: Any?): Any? = dispatchInternal(methodId, *args)
}
