/*
 * Adapts an ItemList to RecyclerView rows. It reports which positions hold RowEntry items and
 * creates RowViewHolder instances from the stored inflater and optional header listener. It binds
 * each holder by giving it a PositionAction built from the list and position. canRecycle,
 * bindViewHolder and the public bindItem all enter dispatchAdapter with fixed selectors. Keys that
 * match no branch go to ViewHolderBinder's dispatch in reduced form.
 */
package app.core

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class ItemListAdapter(
    @JvmField val inflater: LayoutInflater,
    @JvmField val listener: HeaderListener? = null,
) : ViewHolderBinder<Any?>() {
    fun bindItem(
        items: ItemList,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>,
    ) {
        dispatchAdapter(127640, items, position, holder, payloads)
    }

    private fun dispatchAdapter(selector: Int, vararg args: Any?): Any? {
        var result: Any? = null
        val key = selector % (0xcf39c92e.toInt() xor Config.intKey())
        when (key) {
            1 -> result = inflater

            2 -> result = listener

            3 -> {
                val items = args[0] as ItemList
                val position = args[1] as Int
                // A position qualifies only if the list returns a RowEntry for it; any other type,
                // including null, gives false.
                result = items.dispatch(3760, position) is RowEntry
            }

            4 -> {
                val items = args[0] as ItemList
                val position = args[1] as Int
                // The holder must be a RowViewHolder, or the cast below throws ClassCastException.
                // This branch does not read the payloads.
                val holder = args[2] as RecyclerView.ViewHolder
                (holder as RowViewHolder).bind(PositionAction(items, position))
            }

            7 -> {
                val item = args[0]
                val position = args[1] as Int
                // Re-enters dispatch with the item cast to ItemList, so a non-null item of another
                // type throws ClassCastException before any lookup.
                result = dispatch(326601, item as ItemList?, position) as Boolean
            }

            8 -> {
                val item = args[0]
                val position = args[1] as Int
                val holder = args[2] as RecyclerView.ViewHolder
                @Suppress("UNCHECKED_CAST")
                val payloads = args[3] as MutableList<Any>
                bindItem(item as ItemList, position, holder, payloads)
            }

            9 -> {
                val parent = args[0] as ViewGroup
                // Every new holder shares the adapter's inflater and listener; the listener is
                // null when none was passed to the constructor.
                result = RowViewHolder(inflater, parent, listener)
            }

            else -> return super.dispatch(key, *args)
        }
        return result
    }

    override fun canRecycle(inner: Any?, priority: Int): Boolean = dispatchAdapter(101365, inner, priority) as Boolean

    override fun bindViewHolder(
        anchor: Any?,
        priority: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>,
    ) {
        dispatchAdapter(247772, anchor, priority, holder, payloads)
    }

    override fun dispatch(p1: Int, vararg p2: Any?): Any? = dispatchAdapter(p1, *p2)
}
