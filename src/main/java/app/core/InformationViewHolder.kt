/*
 * View holder for an information row, inflated from R.layout.preference_information_material and
 * bound through PreferenceInformationMaterialBinding. When a listener is given, init attaches a
 * click listener to the whole row. The static bindClick has two tap branches. One only forwards
 * its arguments; the other fetches a ScopedHandle from the binding and passes it to the listener.
 */
package app.core

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import jp.co.welnolia.cardapp.R

class InformationViewHolder(
    inflater: LayoutInflater,
    group: ViewGroup,
    listener: Invokable? = null
) : ViewBindingHolder<PreferenceInformationMaterialBinding>(
    inflater, group,
    R.layout.preference_information_material
) {
    /**
     * Without a listener, the row gets no click listener, so taps do nothing.
     */
    init {
        listener?.let { onItemClick ->
            itemView.setOnClickListener(InformationClickListener(this, onItemClick))
        }
    }
    companion object {
        /**
         * JvmStatic makes bindClick a static method on the class for Java callers.
         */
        @JvmStatic
        fun bindClick(id: Int, vararg args: Any?): Any? { when (id % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
    44 -> {
                    val holder = args[0] as InformationViewHolder
                    val listener = args[1] as Invokable
                    val view = args[2] as View
                    val key = (SeedGenerator.nextInt() xor 0x17c2).toShort()
        val chars = IntArray("".length)
        val reader = CharStream("")
                    var index = 0
        while (reader.hasNext()) {
            val code = reader.nextCode()
            val strategy = CodeStrategy.forCode(code)
            val offset = strategy.offset(code)
            chars[index] = strategy.shift(offset - (key + index))
                        index++
                    }
        String(chars, 0, index)
                    // If the binding is null or the call returns null, the listener is not called.
                    val param = holder.binding?.call(90097) as ScopedHandle?
                    param?.let { listener.dispatch(202919, it) }
                }
// This branch only calls bindClick again with another id and the same three arguments, and returns
// that result.
45 -> {
                    val holder = args[0] as InformationViewHolder
                    val listener = args[1] as Invokable
                    val view = args[2] as View
                    return this.bindClick(180236, (holder), (listener), (view))
                }
else -> return null
} 
// Handled branches that reach here return null.
return null 
}
}
}

// The row's tap listener (ClickHandler7: its tap reaches code 45, which hands on to 44), as this file names it.
private typealias InformationClickListener = ClickHandler7
