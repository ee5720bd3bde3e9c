package app.core

import android.view.LayoutInflater
import android.view.ViewGroup
import jp.co.welnolia.cardapp.R

/** The settings list's section header: the section's CardStyle on SeekBarPreferenceBinding (preference_widget_seekbar_material). */
class RowViewHolder(
    inflater: LayoutInflater,
    parent: ViewGroup,
    @JvmField val listener: HeaderListener? = null,
) : ViewBindingHolder<SeekBarPreferenceBinding>(inflater, parent, R.layout.preference_widget_seekbar_material)

/** The header at a position of the sections into the header's binding. */
class PositionAction(
    @JvmField val items: ItemList,
    @JvmField val position: Int,
) : Dispatchable7<SeekBarPreferenceBinding, Any?> {
    override fun invoke(binding: SeekBarPreferenceBinding): Any? {
        binding.data = items.getItem(position) as CardStyle
        binding.invalidateAll()
        return null
    }
}

// The header rows (ItemListAdapter takes the rows that are section headers) and their listener (none is given).
typealias RowEntry = CardStyle
typealias HeaderListener = Invokable
