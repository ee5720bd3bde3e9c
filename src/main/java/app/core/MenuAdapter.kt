/*
 * Binds ItemList entries to CheckboxWidgetHolder views built from the stored inflater, wrapping
 * each item and its position in a MenuHeaderAction.
 */
package app.core

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import jp.co.welnolia.cardapp.model.viewitem.MenuHeader

class MenuAdapter(
    val inflater: LayoutInflater,
) : ViewHolderBinder<ItemList>() {
    override fun withInflater(
        parent: ViewGroup,
    ) = CheckboxWidgetHolder(inflater, parent)

    override fun bindItem(
        item: ItemList,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>,
    ) {
        (holder as CheckboxWidgetHolder).withBinding(
            MenuHeaderAction(item, position)
        )
    }

    override fun canRecycle(
        item: ItemList,
        position: Int,
    ): Boolean {
        // This returns true only when the item's entry at this position is a MenuHeader.
        return item.get(position) is MenuHeader
    }
}
