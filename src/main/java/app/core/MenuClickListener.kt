package app.core

import android.view.View

/** A tap on a fixed-menu row: FixedMenuHolder hands its menu to the handler (its code 47). */
class MenuClickListener(private val holder: FixedMenuHolder, private val action: Dispatchable6) : View.OnClickListener {
    override fun onClick(view: View?) {
        FixedMenuHolder.handleMenuClick(47, holder, action, view)
    }
}
