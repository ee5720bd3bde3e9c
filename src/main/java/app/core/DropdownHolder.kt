/*
 * Inflates the preference dropdown layout into a view-binding holder. When a handler is given,
 * clicks on five of the bound views are sent to it, each under its own dispatch code. The action
 * layout gets a listener that does nothing. Without a handler, no listeners are set.
 */
package app.core

import android.view.LayoutInflater
import android.view.ViewGroup
import jp.co.welnolia.cardapp.R

class DropdownHolder(
    inflater: LayoutInflater,
    parent: ViewGroup,
    q: DispatchHandler?=null
) : ViewBindingHolder<PreferenceDropdownMaterialBinding>(
    inflater,
    parent,
    R.layout.preference_dropdown_material
) {
    init {
        if (q != null) {
            // If the binding is null, no listener is attached even when a handler exists.
            binding?.also { b ->
                b.rootLayout.setOnClickListener {
                    q.dispatch(26634)
                }
                b.hintView.setOnClickListener {
                    q.dispatch(255482)
                }
                b.errorView.setOnClickListener {
                    q.dispatch(79164)
                }
                b.actionLabelView.setOnClickListener {
                    q.dispatch(312527)
                }
                // Clicks on this view are consumed without any action
                b.actionLayout.setOnClickListener {
                }
                b.detailView.setOnClickListener {
                    q.dispatch(172890)
                }
            }
        }
    }
}
