/*
 * Binds list rows whose item is a CardSessionInfo. It creates PreferenceViewHolder rows from the
 * inflater and the optional dispatchable. Each row is bound with an ItemSelectAction for the list
 * and position. The overridden members hand fixed keys to dispatch, which switches on the key
 * modulo a SeedProvider-mixed value and passes unmatched remainders to the base binder. The
 * service is fetched once from AppContext using the inflater's context.
 */
package app.core

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class InflaterBinder(
    @JvmField val inflater: LayoutInflater,
    @JvmField val dispatchable: Dispatchable9? = null
) : ViewHolderBinder<ItemList>() {
    @JvmField
    val service: AppContext = AppContext.invokeStatic(86359, inflater.context) as AppContext

    override fun isForViewType(items: ItemList, position: Int): Boolean {
        return dispatch(183953, items, position) as Boolean
    }

    override fun bindViewHolder(
        items: ItemList,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        dispatch(7512, items, position, holder, payloads)
    }

    override fun invoke(key: Int, vararg args: Any?): Any? {
        return dispatch(key, *args)
    }

    // Routes an encoded member key to its implementation; unknown keys go to the base binder.
    @Suppress("UNCHECKED_CAST")
    override fun dispatch(key: Int, vararg args: Any?): Any? {
        var result: Any? = null
        val index = key % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())
        when (index) {
            1 -> result = inflater
            2 -> result = dispatchable
            3 -> {
                val items = args[0] as ItemList
                val position = args[1] as Int
                // True only when the list's item at this position is a CardSessionInfo; null or
                // any other type gives false.
                result = items.invoke(15022, position) is CardSessionInfo
            }
            4 -> {
                val items = args[0] as ItemList
                val position = args[1] as Int
                val holder = args[2] as RecyclerView.ViewHolder
                // Only holders created by case 9 pass this cast.
                val cardViewHolder = holder as PreferenceViewHolder
                cardViewHolder.bindAction(ItemSelectAction(items, position))
            }
            // Forwards to invoke with another key; the Boolean comes from whichever case that key
            // reduces to.
            7 -> result = invoke(326601, args[0] as ItemList, args[1] as Int) as Boolean
            8 -> bindViewHolder(
                args[0] as ItemList,
                args[1] as Int,
                args[2] as RecyclerView.ViewHolder,
                args[3] as List<Any>
            )
            9 -> {
                val parent = args[0] as ViewGroup
                // The dispatchable may be null and is passed to the holder unchanged.
                result = PreferenceViewHolder(inflater, parent, dispatchable)
            }
            else -> return super.dispatch(index, *args)
        }
        // Side-effect cases leave result null.
        return result
    }
}

// The card row holder's binding call, as this file names it.
private fun PreferenceViewHolder.bindAction(action: ItemSelectAction) = withBinding(action)
