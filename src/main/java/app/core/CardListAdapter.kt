/*
 * Adapts arbitrary items for a RecyclerView by sending every public call through one integer-coded
 * dispatcher. Each override passes a fixed code that is reduced by a key-dependent modulus before
 * a branch is chosen, and codes that match no branch fall through to the superclass dispatcher.
 * The branches build CardViewHolder instances, test whether an item at a position is a CardTheme,
 * and attach a CallbackInvoker to a holder's binding.
 */
package app.core

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

internal class CardListAdapter(
    @JvmField val inflater: LayoutInflater
) : ViewHolderBinder<Any>() {

    @Suppress("UNCHECKED_CAST")
    private fun dispatchAdapter(code: Int, vararg args: Any?): Any? {
        // The modulus depends on SeedProvider.getIntKey() at runtime, so the branch a code reaches
        // is only fixed once that key is known.
        val reduced = code % (0xCF39C92E.toInt() xor SeedProvider.getIntKey())
        return when (reduced) {
            1 -> this@CardListAdapter.inflater
            // Asks the ItemList for a value at the given position and reports whether that value
            // is a CardTheme.
            2 -> (args[0] as ItemList).dispatch(142658, args[1] as Int) is CardTheme
            3 -> {
                val item = args[0] as ItemList
                val position = args[1] as Int
                val holder = args[2] as RecyclerView.ViewHolder
                (holder as CardViewHolder).withBinding(CallbackInvoker(item, position))
                null
            }
            7 -> this.dispatch(101360, args[0] as ItemList, args[1] as Int) as Boolean
            8 -> {
                bindCard(args[0] as ItemList, args[1] as Int, args[2] as RecyclerView.ViewHolder, args[3] as List<Any>)
                null
            }
            // Each holder is built with the adapter's own inflater and the parent group passed as
            // the only argument.
            9 -> CardViewHolder(this@CardListAdapter.inflater, args[0] as ViewGroup)
            else -> super.dispatch(reduced, *args)
        }
    }

    override fun dispatch(code: Int, vararg args: Any?): Any? = dispatchAdapter(code, *args)

    override fun canRecycle(item: Any, position: Int): Boolean =
        dispatchAdapter(195215, item, position) as Boolean

    override fun bindViewHolder(item: Any, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        dispatchAdapter(161430, item, position, holder, payloads)
    }

    fun bindCard(item: ItemList, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        dispatchAdapter(364141, item, position, holder, payloads)
    }
}
