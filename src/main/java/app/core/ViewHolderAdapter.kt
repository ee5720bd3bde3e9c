/*
 * Adapts an ItemList-backed RecyclerView row to InformationViewHolder, building holders from the
 * given inflater and optional callback and binding them to an item and position. canRecycle,
 * bindViewHolder, bindItems and the inherited dispatch all pass through dispatchAdapterOp, which
 * reduces the key modulo a value derived from SeedProvider. Some branches cast the untyped item to
 * ItemList and re-dispatch, and unknown keys go to ViewHolderBinder.
 */
package app.core

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class ViewHolderAdapter(
    val inflater: LayoutInflater,
    val callback: Invokable? = null,
) : ViewHolderBinder<Any?>() {

    override fun dispatch(key: Int, vararg args: Any?): Any? = dispatchAdapterOp(key, *args)

    @Suppress("UNCHECKED_CAST")
    private fun dispatchAdapterOp(
        key: Int,
        vararg args: Any?,
    ): Any? =
        when (val reducedKey = key % (0xcf39c92e.toInt() xor SeedProvider.intKey)) {
            1 -> inflater

            2 -> callback

            3 -> {
                val items = args[0] as ItemList
                val position = args[1] as Int
                // The result is true only when the list's answer for this position is a
                // ScopedHandle; any other value, null included, gives false.
                items.dispatch(37546, position) is ScopedHandle
            }

            4 -> {
                val items = args[0] as ItemList
                val position = args[1] as Int
                // The holder must be an InformationViewHolder, as made by the holder-building
                // branch; any other holder type fails the cast.
                val viewHolder = args[2] as RecyclerView.ViewHolder
                (viewHolder as InformationViewHolder).bind(PositionedItem(items, position))
                null
            }

            7 -> {
                val item = args[0]
                val position = args[1] as Int
                dispatch(123885, item as ItemList, position) as Boolean
            }

            8 -> {
                val item = args[0]
                val position = args[1] as Int
                val viewHolder = args[2] as RecyclerView.ViewHolder
                val payloads = args[3] as MutableList<Any>
                bindItems(item as ItemList, position, viewHolder, payloads)
                null
            }

            9 -> InformationViewHolder(inflater, args[0] as ViewGroup, callback)

            else -> super.dispatch(reducedKey, *args)
        }

    override fun canRecycle(item: Any?, position: Int): Boolean = dispatchAdapterOp(307835, item, position) as Boolean

    override fun bindViewHolder(item: Any?, position: Int, viewHolder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        dispatchAdapterOp(307836, item, position, viewHolder, payloads)
    }

    fun bindItems(items: ItemList, position: Int, viewHolder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        dispatchAdapterOp(41298, items, position, viewHolder, payloads)
    }
}
