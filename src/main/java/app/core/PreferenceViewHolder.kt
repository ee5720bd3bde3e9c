/*
 * Recycler view holder that inflates the preference_recyclerview layout. When a click callback is
 * given, it attaches a PreferenceClickListener wrapping that callback to the bound text view. Its
 * static handler either invokes a callback's dispatch or re-enters itself with another code.
 */
package app.core

import android.view.LayoutInflater
import android.view.ViewGroup

import jp.co.welnolia.cardapp.R

class PreferenceViewHolder(
    inflater: LayoutInflater,
    parent: ViewGroup,
    onItemClicked: ItemClickCallback?,
) : ViewBindingHolder<PreferenceRecyclerviewBinding>(inflater, parent, R.layout.preference_recyclerview) {
    init {
        // A null callback leaves the text view with no listener. A null binding or textView also
        // skips the listener through the safe calls.
        onItemClicked?.let { callback ->
            binding?.textView?.setOnClickListener(PreferenceClickListener(callback))
        }
    }

    companion object {
        @JvmStatic
        fun handleStatic(
            code: Int,
            vararg os: Any?,
        ): Any? {
            when (code % (0xCF39C92E.toInt() xor DispatchSeed.value())) {
                2 -> {
                    val callback = os[0] as ItemClickCallback
                    callback.dispatch(293049)
                }

                // Re-enters handleStatic with a fixed code and the first two arguments. The nested
                // result is discarded and null is returned.
                44 -> handleStatic(
                    352878,
                    os[0], os[1]
                )

                else -> return null
            }
            return null
        }
    }
}
