/*
 * ItemAdapter2 binds list rows. The overridden bind and type-check methods and bindItem go through
 * dispatchCode into dispatch, which reduces the code modulo a key-derived divisor. Its branches
 * create a SingleChoiceHolder from the inflater, bind a holder by giving it a FormatterLambda over
 * the list and position, and test whether the item at a position is a Label. Other remainders go
 * to ViewHolderBinder.
 */
package app.core

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

/** The total row's holder and item (select_dialog_singlechoice_material, SingleChoiceDialogBinding's Label). */
typealias LabelViewHolder = SingleChoiceHolder
typealias ListItem = Label

class ItemAdapter2 constructor(val inflater: LayoutInflater) : ViewHolderBinder<Any?>() {

    // Routes an operation code to its implementation
    override fun dispatch(i: Int, vararg os: Any?): Any? {
        val i1 = i % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())
        when (i1) {

            8 -> {
                // The casts expect the argument order items, position, holder, payloads; any other
                // order throws ClassCastException.
                bindItem(os[0] as ItemList, os[1] as Int, os[2] as RecyclerView.ViewHolder, os[3] as List<Any?>)
                return null
            }

            1 -> {
                return inflater
            }

            9 -> {
                val group = os[0] as ViewGroup
                return LabelViewHolder(inflater, group)
            }

            3 -> {
                (os[2] as LabelViewHolder).withBinding(FormatterLambda(os[0] as ItemList, os[1] as Int))
                return null
            }

            7 -> {
                return (dispatch(341616, os[0] as ItemList?, os[1] as Int) as Boolean)
            }

            2 -> {
                // True only when the item fetched for this position is a Label.
                return ((os[0] as ItemList).dispatch(60070, (os[1] as Int)) is Label)
            }

        }
        return super.dispatch(i1, *os)
    }

    override fun bindViewHolder(o: Any?, i: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any?>) {
        // let { } discards the dispatch result so that the override returns Unit.
        return dispatchCode(274050, o, i, holder, payloads).let { }
    }

    override fun isItemOfType(o: Any?, i: Int): Boolean {
        return (dispatchCode(262787, o, i) as Boolean)
    }

    fun bindItem(items: ItemList, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any?>) {
        dispatchCode(146409, items, position, holder, payloads)
    }

    private fun dispatchCode(i: Int, vararg os: Any?): Any? {
        return dispatch(i, *os)
    }

}
