package app.core

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.co.welnolia.cardapp.R

/** The settings list's choice rows (Labelled) on preference_material; a tap goes to the listener (code 409). */
class CardAdapterDelegate2(
    @JvmField val inflater: LayoutInflater,
    @JvmField val listener: Invokable? = null,
) : ViewHolderBinder<ItemList>() {

    override fun isForViewType(items: ItemList, position: Int): Boolean = items.getItem(position) is Labelled

    override fun bindViewHolder(items: ItemList, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        val item = items.getItem(position) as Labelled
        (holder as ViewBindingHolder<*>).itemView.setOnClickListener { listener?.dispatch(4163, item) }
        @Suppress("UNCHECKED_CAST")
        (holder as ViewBindingHolder<PreferenceMaterialBinding>).withBinding(RowModelAction(item))
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        ViewBindingHolder<PreferenceMaterialBinding>(inflater, parent, R.layout.preference_material)
}
