/*
 * Binds list rows whose item is a PaymentStatus. It creates DropdownHolder rows from the inflater
 * and the optional model, then gives them NotificationBinder or NavigationAction bindings. The
 * overridden members pass fixed integer keys to dispatch. Dispatch takes each key modulo a value
 * mixed from SeedProvider and switches on the remainder, and it hands remainders it does not
 * handle to the base binder. The service is obtained once from AppContext at construction and is
 * exposed through the companion.
 */
package app.core

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class ContextBinder(
    @JvmField val context: Context,
    @JvmField val inflater: LayoutInflater,
    @JvmField val model: DispatchHandler? = null
) : ViewHolderBinder<ItemList>() {
    /**
     * Resolved eagerly in the constructor, so AppContext is consulted before the binder is usable;
     * the companion's dispatchStatic reads it back.
     */
    @JvmField
    val service: AppContext = AppContext.invokeStatic(86359, context) as AppContext

    override fun isForViewType(
        items: ItemList,
        position: Int
    ): Boolean = dispatch(157675, items, position) as Boolean

    override fun bindViewHolder(
        items: ItemList,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        dispatch(3759, items, position, holder, payloads)
    }

    override fun invoke(key: Int, vararg args: Any?): Any? {
        return dispatch(key, *args)
    }

    // Routes an encoded member key to its implementation; unknown keys go to the base binder.
    @Suppress("UNCHECKED_CAST")
    override fun dispatch(key: Int, vararg args: Any?): Any? {
        var result: Any? = null
        // The divisor is recomputed from SeedProvider on every call, so which case a key reaches
        // depends on that value staying the same between calls.
        val index = key % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())
        when (index) {
            1 -> result = context
            2 -> result = inflater
            3 -> result = model
            4 -> {
                val items = args[0] as ItemList
                val position = args[1] as Int
                // True only when the list's item at this position is a PaymentStatus; null or any
                // other type gives false.
                result = items.invoke(349128, position) is PaymentStatus
            }
            5 -> {
                val items = args[0] as ItemList
                val position = args[1] as Int
                // Only holders created by case 9 pass the DropdownHolder cast below.
                val holder = args[2] as RecyclerView.ViewHolder
                (holder as DropdownHolder).withBinding(NotificationBinder(items, position, this))
            }
            // Re-enters through invoke with another key, so the Boolean comes from whichever case
            // that key reduces to.
            7 -> result = invoke(262784, args[0] as ItemList, args[1] as Int) as Boolean
            8 -> bindViewHolder(
                args[0] as ItemList,
                args[1] as Int,
                args[2] as RecyclerView.ViewHolder,
                args[3] as List<Any>
            )
            9 -> {
                val parent = args[0] as ViewGroup
                // The model may be null and is handed to the holder as is.
                result = DropdownHolder(inflater, parent, model)
            }
            13 -> {
                val holder = args[0] as RecyclerView.ViewHolder
                // The base binder handles the holder first, and only then is the NavigationAction
                // binding attached.
                super.dispatch(116387, holder)
                (holder as DropdownHolder).withBinding(NavigationAction(this))
            }
            else -> return super.dispatch(index, *args)
        }
        // Side-effect cases leave result null.
        return result
    }

    /**
     * dispatchStatic answers only remainder 15, returning the given binder's service, and gives
     * null for any other remainder; getService forwards to it unchanged.
     */
    companion object {
        // 15: the binder's image loader, for the row's bindings
        @JvmStatic
        fun dispatchStatic(key: Int, vararg args: Any?): Any? =
            if (key % (0xcf39c92e.toInt() xor SeedProvider.getIntKey()) == 15) (args[0] as ContextBinder).service else null

        @JvmStatic
        fun getService(key: Int, vararg args: Any?): Any? = dispatchStatic(key, *args)
    }
}
