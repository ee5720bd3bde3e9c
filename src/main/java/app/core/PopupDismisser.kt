/*
 * Closes the owner's popups: it passes false to a static ClickAction2 call, dismisses two
 * PopupWindows the owner returns, and removes the owner's pending CallbackRunnable from its
 * Handler. invoke and one branch route back into dispatch, and that branch returns
 * EmptyResult2.instance.
 */
package app.core

import android.os.Handler
import android.widget.PopupWindow

class PopupDismisser(@JvmField val owner: ClickAction2): ResultSupplier {
    override fun dispatch(i: Int, vararg os: Any?): Any? = when (i % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
        1 -> {
            ClickAction2.dispatchStatic(142674, owner, false)
            (owner.dispatch(135153) as PopupWindow).dismiss()
            (owner.dispatch(176451) as PopupWindow).dismiss()
            (ClickAction2.dispatchStatic(322926, owner) as Handler).removeCallbacks(ClickAction2.dispatchStatic(274116, owner) as CallbackRunnable?)
            null
        }
        1842 -> {
            this@PopupDismisser.dispatch(217733)
            EmptyResult2.instance
        }
        else -> null
    }

    override fun invoke(): Any? = dispatch(69414)
}
