/*
 * Claims RecyclerView positions whose ItemList entry is a SecondaryRowItem, builds
 * ViewHolderFactory rows and binds each with an ActionLambda over the list and position.
 */
package app.core

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class SecondaryRowAdapter(val inflater: LayoutInflater) : ViewHolderBinder<ItemList>() {

    override fun canRecycle(item: ItemList, type: Int): Boolean {
        // getItem throws for positions outside every item's range.
        return item.getItem(type) is SecondaryRowItem
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolderFactory(inflater, parent)
    }

    override fun bindViewHolder(data: ItemList, type: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        (holder as ViewHolderFactory).bind(ActionLambda(data, type))
    }
}
