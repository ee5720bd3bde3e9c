/*
 * Binds ItemList entries to RecyclerView view holders and creates MultiChoiceViewHolder instances
 * from the stored inflater. canRecycle, bindViewHolder and bindItem all send codes to one private
 * selector. Codes the selector does not match fall through to the ViewHolderBinder superclass
 * dispatch, not to null.
 */
package app.core

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class PopupAdapter(val inflater: LayoutInflater) : ViewHolderBinder<Any?>() {

    override fun canRecycle(o: Any?, i: Int): Boolean {
        return handleCall(240263, o, i) as Boolean
    }

    override fun bindViewHolder(o: Any?, i: Int, holder: RecyclerView.ViewHolder, list: MutableList<Any?>) {
        handleCall(206478, o, i, holder, list)
    }

    override fun dispatch(i: Int, vararg args: Any?): Any? = handleCall(i, *args)

    @Suppress("UNCHECKED_CAST")
    private fun handleCall(i: Int, vararg args: Any?): Any? {
        // The key is the code modulo a value derived from SeedProvider.getIntKey(); the same
        // reduced key, not the raw code, is handed to the superclass.
        val key = i % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())
        return when (key) {
            1 -> inflater
            2 -> {
                val items = args[0] as ItemList
                val index = args[1] as Int
                // Although declared as Any?, the argument must be an ItemList or the cast throws;
                // the result is true only when the entry fetched for that index is a NoOp2.
                items.dispatch(356636, index) is NoOp2
            }

            // nothing to bind for this item type
            3 -> null

            7 -> {
                val items = args[0] as ItemList
                val index = args[1] as Int
                // Re-enters dispatch with another code, so the answer is whatever branch that code
                // reaches under the current key.
                dispatch(315338, items, index) as Boolean
            }

            8 -> {
                val items = args[0] as ItemList
                val index = args[1] as Int
                val holder = args[2] as RecyclerView.ViewHolder
                val payloads = args[3] as MutableList<Any?>
                // bindItem itself dispatches a further code, so binding ends in whichever branch
                // that code selects.
                bindItem(items, index, holder, payloads)
                null
            }

            // The parent ViewGroup comes from args[0] and is paired with the adapter's inflater.
            9 -> MultiChoiceViewHolder(inflater, args[0] as ViewGroup)

            else -> super.dispatch(key, *args)
        }
    }

    fun bindItem(items: ItemList, i: Int, holder: RecyclerView.ViewHolder, list: MutableList<Any?>) {
        handleCall(11265, items, i, holder, list)
    }
}
