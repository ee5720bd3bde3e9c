package app.core

import android.view.View

/** A tap on a top-page menu row (DropdownViewHolder): hands the row's menu item to the click target. */
class ClickBinder(
    @JvmField val holder: DropdownViewHolder,
    @JvmField val target: ClickTarget
) : View.OnClickListener {

    override fun onClick(view: View) {
        DropdownViewHolder.staticDispatch(45, holder, target, view)
    }
}
