package app.core

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/** The settings list's text rows (Dispatcher21: a note, the font size choice) on PreferenceListHolder; a tap goes to the listener (code 437). */
class BalloonListAdapter(
    @JvmField val inflater: LayoutInflater,
    @JvmField val listener: ItemListener? = null,
) : ViewHolderBinder<ItemList>() {

    override fun isForViewType(items: ItemList, position: Int): Boolean = items.getItem(position) is Dispatcher21

    override fun bindViewHolder(items: ItemList, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        (holder as PreferenceListHolder).withBinding(RowModelAction(items.getItem(position)))
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = PreferenceListHolder(inflater, parent, listener)
}

/** A row's model into its binding's viewModel (the bindings these rows use hold it in that field). */
class RowModelAction(@JvmField val model: Any?) : Dispatchable7<androidx.databinding.ViewDataBinding, Any?> {
    override fun invoke(binding: androidx.databinding.ViewDataBinding): Any? {
        when (binding) {
            is PreferenceListFragmentBinding -> binding.viewModel = model as Dispatcher21
            is PreferenceMaterialBinding -> binding.viewModel = model as Labelled
        }
        binding.invalidateAll()
        return null
    }
}
