/*
 * Provides a recycler item holder that inflates the layout resource against its parent without
 * attaching it, then binds the inflated view with DataBindingUtil. MTC handles two keys: one
 * returns the binding, and one runs a block on it and flushes it at once. Other keys go to the
 * base class's MTC. The binding and withBinding members wrap these two keys.
 */
package app.core

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

/**
 * DataBinding-aware holded recycler view item.
 */
open class ViewBindingHolder<T : ViewDataBinding>(
        inflater: LayoutInflater,
        parent: ViewGroup,
        resource: Int) :
        RecyclerView.ViewHolder(inflater.inflate(resource, parent, false)) {
    /**
     * Nullable, so code that uses it must cope with a missing binding.
     */
    val itemBinding: T? = DataBindingUtil.bind(itemView)
    private fun dispatchBinding(k: Int, vararg args: Any?): Any? {
        val key = k % (0xCF39C92E.toInt() xor DispatchKey.value())
        return when (key) {
            4 -> itemBinding
            3 -> {
                @Suppress("UNCHECKED_CAST")
                val block = args[0] as Dispatchable7<in T, Any?>
                val b = itemBinding
                // A null binding skips the block silently.
                if (b != null) {
                    block.invoke(b)
                    // Runs the pending binding updates at once, so the views show the block's
                    // changes before the method returns, not at the next frame.
                    b.executePendingBindings()
                }
                null
            }
            else -> super.MTC(key, *args)
        }
    }
    override fun MTC(k: Int, vararg args: Any?): Any? = dispatchBinding(k, *args)

    @Suppress("UNCHECKED_CAST")
    val binding : T get() = dispatchBinding(195212) as T

    fun withBinding(block: Dispatchable7<in T, Any?>) { dispatchBinding(33789, block) }

    // The adapters' other name for withBinding.
    fun bind(block: Dispatchable7<in T, Any?>) = withBinding(block)
}
