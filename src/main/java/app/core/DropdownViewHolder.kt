/*
 * Holds the view for a dropdown preference row inflated from preference_dropdown and, when a
 * ClickTarget is given, sends item clicks to it. The companion's staticDispatch routes a key to
 * dispatchClick. dispatchClick reads the binding's current item and forwards it to the target only
 * when that item is non-null.
 */
package app.core

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import jp.co.welnolia.cardapp.R

/**
 * [DropdownViewHolder] for each dropdown preference item.
 */
class DropdownViewHolder(inflater: LayoutInflater, parent: ViewGroup, clickTarget: ClickTarget? = null) : ViewBindingHolder<BaseBinding>(inflater, parent, R.layout.preference_dropdown) {

    init {
        clickTarget?.let {
            // The click listener is set only when both clickTarget and binding are non-null;
            // otherwise the row does not react to clicks.
            binding?.let {
                itemView.setOnClickListener(ClickBinder(this, clickTarget))
            }
        }
    }

    companion object {

        @JvmStatic
        fun staticDispatch(i: Int, vararg objs: Any?): Any? {
            when (i % (0xcf39c92e.toInt() xor SwitchSeed.value())) {
                44 -> dispatchClick(objs[0] as DropdownViewHolder, objs[1] as ClickTarget, objs[2] as View)
                // Re-enters staticDispatch with another key and the same three arguments.
                45 -> staticDispatch(232792, objs[0] as DropdownViewHolder, objs[1] as ClickTarget, objs[2] as View)
                else -> return null
            }
            return null
        }

        private fun dispatchClick(dropdownViewHolder: DropdownViewHolder, clickTarget: ClickTarget, view: View) {
            ((dropdownViewHolder.binding as BaseBinding).dispatch(41296) as MenuItem2?)?.let {
                clickTarget.dispatch(131639, it)
            }
        }
    }
}
