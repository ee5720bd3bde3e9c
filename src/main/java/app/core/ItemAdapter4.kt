/*
 * Binds a list of RouteSelection items to a RecyclerView as DetailViewHolder rows. Each adapter
 * callback and item accessor forwards to MTC, which reduces the selector modulo a
 * DispatchKey-derived value and branches on the remainder. Unmatched remainders go to the
 * superclass. Each created holder's DisposableBag is handed to the listener bag, so the owner
 * tracks every holder's subscriptions.
 */
package app.core

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ItemAdapter4(
    val context: Context,
    val presenter: ItemPresenter,
    val listener: DisposableBag
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * setItems replaces this list wholesale. It starts empty, so the count is zero before the
     * first set.
     */
    private var items: List<RouteSelection> = emptyList()

     fun getItemsList(): List<RouteSelection> {
        return MTC(78836) as List<RouteSelection>
    }

     fun setItems(items: List<RouteSelection>) {
        MTC(176443, items)
    }

    override fun MTC(x: Int, vararg a: Any?): Any? {
        when (x % (0xCF39C92E.toInt() xor DispatchKey.value())) {
            // Attaches this adapter to the given RecyclerView with a seven-column grid, a shared
            // recycled view pool and no item animator.
            1 -> {
                val recyclerView = a[0] as RecyclerView
                val viewPool = a[1] as RecyclerView.RecycledViewPool

                recyclerView.adapter = this as RecyclerView.Adapter<*>?
                recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 7)
                recyclerView.setRecycledViewPool(viewPool)
                recyclerView.itemAnimator = null as? RecyclerView.ItemAnimator
            }
            2 -> return items
            3 -> {
                val holder = a[0] as DetailViewHolder
                val position = a[1] as Int
                // Passes the item at this position to the holder, so position must lie within
                // items.
                holder.MTC(183947, items[position])
            }
            4 -> {
                val parent = a[0] as ViewGroup
                val viewType = a[1] as Int
                val inflater = LayoutInflater.from(context)
                val binding = ItemBinding2.dispatchStatic(108912, inflater, parent, false) as ItemBinding2
                val holderPresenter = presenter

                val holder = DetailViewHolder(binding, holderPresenter)
                // The holder's DisposableBag is registered with the listener before the holder is
                // returned.
                listener.MTC(259434, holder.MTC(138901) as DisposableBag) as Boolean
                return holder
            }
            5 -> items = a[0] as List<RouteSelection>
            15 -> return items.size
            // Bridges the generic ViewHolder signature to the typed bind branch by casting to
            // DetailViewHolder.
            31 -> {
                val d = a[0] as RecyclerView.ViewHolder
                val position = a[1] as Int
                MTC(236505, d as DetailViewHolder, position)
            }
            33 -> return MTC(251522, a[0] as ViewGroup, a[1] as Int) as DetailViewHolder
            else -> return super.MTC(x % (0xCF39C92E.toInt() xor DispatchKey.value()), *a)
        }
        return null
    }

    override fun getItemCount(): Int {
        return MTC(30047) as Int
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        MTC(304105, holder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var result: RecyclerView.ViewHolder = MTC(322877, parent, viewType) as RecyclerView.ViewHolder
        return result
    }
}
