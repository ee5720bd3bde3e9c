/*
 * Holds one recycler row built from R.layout.preference_widget_seekbar, with a FixedMenu in menu
 * that MTC can read or replace. When an action is given, the item view gets a MenuClickListener
 * for this holder. The companion's click branch hands the holder's current menu to the action's
 * dispatch. Keys that are not matched go to ViewBindingHolder.MTC.
 */
package app.core

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import jp.co.welnolia.cardapp.R
import jp.co.welnolia.cardapp.model.viewitem.FixedMenu

/**
 * Fixed menu item holder.
 */
class FixedMenuHolder(inflater: LayoutInflater, group: ViewGroup, action: Dispatchable6? = null) : ViewBindingHolder<SeekbarPreferenceWidgetBinding>(inflater, group, R.layout.preference_widget_seekbar) {
    var menu: FixedMenu? = null
    private fun dispatchMenu(k: Int, vararg args: Any?): Any? {
        val key = k % (0xCF39C92E.toInt() xor DispatchKey.value())
        // Unmatched keys reach super.MTC as the reduced key, not as the raw k.
        return when (key) {
            1 -> menu
            // The setter returns null and does nothing else, so the bound views are not updated
            // here.
            2 -> { menu = args[0] as FixedMenu?; null }
            else -> super.MTC(key, *args)
        }
    }
    override fun MTC(k: Int, vararg args: Any?): Any? = dispatchMenu(k, *args)

    init {
        // Without an action, this code sets no click listener on the row.
        if (action != null) { itemView.setOnClickListener(MenuClickListener(this, action)) }
    }

    companion object {
        @JvmStatic
        fun handleMenuClick(k: Int, vararg args: Any?): Any? = when (k % (0xCF39C92E.toInt() xor DispatchKey.value())) {
            47 -> {
                // Re-enters with a new key and the same three arguments in the same order.
                handleMenuClick(270334, args[0] as FixedMenuHolder, args[1] as Dispatchable6, args[2] as View?)
                null
            }
            46 -> { val wrapper = args[0] as FixedMenuHolder; val block = args[1] as Dispatchable6; val view = args[2] as View?
                wrapper.menu?.let { f -> block.dispatch(336160, f) }
                null
            }
            else -> null
        }
    }
}
