/*
 * Decides whether a list entry is shown as a card row, and creates or binds the matching
 * RecyclerView holder. The adapter overrides and bindCard forward fixed ids to handle, which
 * reduces them by a runtime key; actions with no branch here go to the ViewHolderBinder
 * superclass. Binding wraps the item, position and this delegate in a CardBindAction and runs it
 * through LayoutHolder.withBinding.
 */
package app.core

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class CardAdapterDelegate(
    @JvmField val context: Context,
    @JvmField val inflater: LayoutInflater,
    @JvmField val listener: CardListener? = null,
) : ViewHolderBinder<ItemList>() {

    // Routes an action id, reduced by the runtime key, to its handler.
    @Suppress("UNCHECKED_CAST")
    private fun handle(id: Int, vararg args: Any?): Any? {
        var result: Any? = null
        // The else branch passes this reduced action to the superclass, not the original id.
        val action = id % (0xcf39c92e.toInt() xor DispatchSource.value())
        when (action) {
            1 -> result = context
            2 -> result = inflater
            3 -> result = listener
            4 -> {
                val item = args[0] as ItemList
                val position = args[1] as Int
                // True only when the entry the list returns for this position is a CardItem; any
                // other entry, including null, gives false.
                result = item.callAction(183952, position) is CardItem
            }
            5 -> {
                val item = args[0] as ItemList
                val position = args[1] as Int
                // The holder must be a LayoutHolder, like those created by the branch below; any
                // other holder throws ClassCastException when bound.
                val holder = args[2] as RecyclerView.ViewHolder
                (holder as LayoutHolder).withBinding(CardBindAction(item, position, this))
            }
            7 -> {
                val item = args[0]
                val position = args[1] as Int
                // Re-enters through callAction, so the result depends on the branch 244014 reduces
                // to; a non-Boolean result fails this cast.
                result = callAction(244014, item as ItemList, position) as Boolean
            }
            8 -> {
                val item = args[0]
                val position = args[1] as Int
                val holder = args[2] as RecyclerView.ViewHolder
                val payloads = args[3] as List<Any>
                bindCard(item as ItemList, position, holder, payloads)
            }
            9 -> {
                val parent = args[0] as ViewGroup
                // New holders get the same context, inflater and listener as this delegate, so
                // their listener may be null.
                result = LayoutHolder(context, inflater, parent, listener)
            }
            else -> return super.callAction(action, *args)
        }
        return result
    }

    /**
     * The cast assumes the reduced id reaches a branch that returns a Boolean; otherwise the call
     * throws.
     */
    override fun isForViewType(item: ItemList, position: Int): Boolean =
        handle(183953, item, position) as Boolean

    override fun bindViewHolder(
        item: ItemList,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>,
    ) {
        handle(78842, item, position, holder, payloads)
    }

    override fun callAction(id: Int, vararg args: Any?): Any? = handle(id, *args)

    fun bindCard(item: ItemList, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        handle(349127, item, position, holder, payloads)
    }
}

// This file's name for the list's entry.
private fun ItemList.callAction(code: Int, vararg args: Any?) = dispatch(code, *args)

// The row's bind action, which sets the entry and its colour by type, as this file names it.
private typealias CardBindAction = ScheduleColorHandler
