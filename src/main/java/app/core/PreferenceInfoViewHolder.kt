/*
 * Binds the preference information row and, when given a source, forwards clicks anywhere on the
 * row to that source.
 */
package app.core

import android.view.LayoutInflater
import android.view.ViewGroup

import jp.co.welnolia.cardapp.R

class PreferenceInfoViewHolder(inflater: LayoutInflater, group: ViewGroup, source: DispatchSource? = null) :
    ViewBindingHolder<PreferenceInformationBinding>(inflater, group, R.layout.preference_information) {

    init {
        // Without a source, the row gets no click listener.
        if (source != null) {
            itemView.setOnClickListener(ForwardingClickListener(source))
        }
    }

    companion object {
        // Operation codes are reduced by the dispatch key to pick the branch.
        @JvmStatic
        fun dispatchClick(op: Int, vararg args: Any?): Any? {
            // Both matched branches and the else case return null; the divisor derives from
            // DispatchMask.value(), as elsewhere.
            when (op % (0xcf39c92e.toInt() xor DispatchMask.value())) {
                44 -> (args[0] as DispatchSource).dispatch(323061)
                45 -> dispatchClick(116418, args[0], args[1])
                else -> return null
            }
            return null
        }
    }
}
