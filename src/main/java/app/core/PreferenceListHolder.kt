/*
 * Binds a preference list row and, when an ItemListener is supplied, routes row clicks through
 * DualClickListener. The static handler is reached by id: one op reads the bound item from the
 * holder's binding and passes it to the listener, and the other re-enters the handler with a
 * different id and the same three arguments.
 */
package app.core

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import jp.co.welnolia.cardapp.R

class PreferenceListHolder(
    inflater: LayoutInflater,
    parent: ViewGroup,
    listener: ItemListener? = null
) : ViewBindingHolder<PreferenceListFragmentBinding>(
    inflater, parent, R.layout.preference_list_fragment
) {

    /**
     * Without a listener the row gets no click handler.
     */
    init {
        listener?.let { l ->
            itemView.setOnClickListener(DualClickListener(this, l))
        }
    }

    companion object {
        @JvmStatic
        fun handleStatic(id: Int, vararg args: Any?): Any? {
            // Uses the same seeded divisor as the other dispatchers, so which branch runs depends
            // on DispatchSeed.
            when (id % (0xcf39c92e.toInt() xor DispatchSeed.value())) {
                44 -> {
                    val holder = args[0] as PreferenceListHolder
                    val listener = args[1] as ItemListener
                    @Suppress("UNUSED_VARIABLE")
                    val v = args[2] as View?

                    val binding = holder.binding
                    // The listener fires only when both the binding and its item are present;
                    // otherwise the click does nothing.
                    val item = binding?.dispatch(285305) as Dispatcher21?
                    if (holder.binding != null && item != null) {
                        listener.dispatch(161859, item)
                    }
                }
                45 -> handleStatic(
                    33830,
                    args[0] as PreferenceListHolder,
                    args[1] as ItemListener,
                    args[2] as View?
                )
            }
            // Every path returns null.
            return null
        }
    }
}
