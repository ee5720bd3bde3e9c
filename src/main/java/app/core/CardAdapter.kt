/*
 * Supplies RecyclerView cells for ItemList entries. A position is claimed only when the item's
 * call with code 138904 returns a BulkOperationTask. Holders are ToolbarView instances built from
 * the shared inflater, and each is bound to a ListItemAction that wraps the item and its position.
 */
package app.core

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class CardAdapter(

    val inflater: LayoutInflater

) : ViewHolderBinder<ItemList>() {

    override fun isForViewType(item: ItemList, position: Int): Boolean {

        return item.call(138904, position) is BulkOperationTask

    }

    override fun bindViewHolder(

        item: ItemList,

        position: Int,

        holder: RecyclerView.ViewHolder,

        payloads: MutableList<Any>

    ) {

        // The cast relies on onCreateViewHolder having produced this holder, so any other holder
        // type throws ClassCastException.
        val draftCardAdapterItem = holder as ToolbarView

        draftCardAdapterItem.bind(ListItemAction(item, position))

    }

    override fun onCreateViewHolder(viewGroup: ViewGroup): RecyclerView.ViewHolder {

        return ToolbarView(inflater, viewGroup)

    }

}
