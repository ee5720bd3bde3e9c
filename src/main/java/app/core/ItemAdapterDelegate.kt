package app.core

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * The top page's point notice row (CardMenuController): takes the rows whose item is the notice (ToolbarBinding),
 * shows it on preference_information (PasscodeFieldsBinding) and hands a tap on it to the fragment's listener.
 */
class ItemAdapterDelegate(
    @JvmField val inflater: LayoutInflater,
    @JvmField val listener: CompositeListener? = null
) : ViewHolderBinder<ItemList>() {

    override fun isForViewType(items: ItemList, position: Int): Boolean = items.getItem(position) is ToolbarBinding

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = PreferenceInfoViewHolder(inflater, parent, listener)

    override fun bindViewHolder(items: ItemList, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        val binding = (holder as PreferenceInfoViewHolder).binding
        binding.dispatch(157670, items.getItem(position))
        binding.executePendingBindings()
    }
}
