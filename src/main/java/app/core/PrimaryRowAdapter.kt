/*
 * Claims RecyclerView positions whose ItemList entry is a CardPaymentInfo, builds SwitchViewHolder
 * rows and binds each with a SwitchRowAction over the list and position.
 */
package app.core

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class PrimaryRowAdapter(val inflater: LayoutInflater) : ViewHolderBinder<ItemList>() {

    override fun canRecycle(item: ItemList, type: Int): Boolean {
        // getItem throws for positions outside every item's range.
        return item.getItem(type) is CardPaymentInfo
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return SwitchViewHolder(inflater, parent)
    }

    override fun bindViewHolder(data: ItemList, type: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        (holder as SwitchViewHolder).bind(SwitchRowAction(data, type))
    }
}
