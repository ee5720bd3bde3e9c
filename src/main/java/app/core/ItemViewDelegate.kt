/*
 * Supplies RecyclerView rows for list items of type EmptyHolder14. It claims such positions,
 * creates a SelectDialogAdapter holder from the inflater, and does nothing on bind. The overridden
 * callbacks pack their arguments into one dispatcher. Codes it doesn't handle go to the superclass
 * dispatcher.
 */
package app.core

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class ItemViewDelegate(val inflater: LayoutInflater) : ViewHolderBinder<Any?>() {

    @Suppress("UNCHECKED_CAST")
    private fun dispatchInternal(i: Int, vararg args: Any?): Any? {
        val code = i % (0xCF39C92E.toInt() xor app.core.SeedProvider.getIntKey())
        return when (code) {
            1 -> { // inflater -> getter
                inflater
            }
            2 -> {
                val tq = args[0] as ItemList
                val intValue = args[1] as Int
                // A position matches only if the list's item for it is an EmptyHolder14. Any other
                // type, or null, gives false.
                tq.dispatch(108872, intValue) is EmptyHolder14
            }
            3 -> { // bindItem: nothing to update
                null
            }
            7 -> { // isForViewType
                val tq = args[0] as ItemList
                val intValue = args[1] as Int
                // The view-type check re-enters through the public dispatch with another code, so
                // the type test lives in a single branch.
                dispatch(142654, tq, intValue) as Boolean
            }
            8 -> { // onBindViewHolder
                val tq = args[0] as ItemList
                val position = args[1] as Int
                val holder = args[2] as RecyclerView.ViewHolder
                val payloads = args[3] as List<Any?>
                // Binding goes through bindItem, which comes back into this dispatcher under its
                // own code. That branch returns null, so no view state changes.
                bindItem(tq, position, holder, payloads)
                null
            }
            9 -> { // creates the view holder
                val viewGroup = args[0] as ViewGroup
                SelectDialogAdapter(inflater, viewGroup)
            }
            else -> super.dispatch(code, *args)
        }
    }

    override fun isForViewType(tq: Any?, intValue: Int): Boolean = dispatchInternal(247771, tq, intValue) as Boolean

    override fun onBindViewHolder(tq: Any?, intValue: Int, holder: RecyclerView.ViewHolder, payloads: List<Any?>) {
        dispatchInternal(161430, tq, intValue, holder, payloads)
    }

    fun bindItem(tq: ItemList, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any?>) {
        dispatchInternal(172687, tq, position, holder, payloads)
    }

    override fun dispatch(classCode: Int, vararg intArray: Any?): Any? = dispatchInternal(classCode, *intArray)
}
