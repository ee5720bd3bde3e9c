/*
 * Defines a no-argument lambda that shows a PopupWindow below an AttributeStore view, unless a
 * Boolean read from the anchor is already true. The show branch makes three dispatchAnchor calls
 * on the anchor, then shows the popup as a drop-down and posts a PopupShowerRunnable to the
 * anchor.
 */
package app.core

import android.widget.PopupWindow
import kotlin.jvm.internal.Lambda

class PopupShower(@JvmField val anchor: AttributeStore) : Lambda<Any?>(0), ResultSupplier<Any?> {
    override fun invoke(): Any? = dispatchShow(189542)

    private fun dispatchShow(selector: Int, vararg args: Any?): Any? = when (selector % (0xcf39c92e.toInt() xor DispatchKey.value())) {
        1 -> {
            if (!(anchor.dispatch(326653) as Boolean)) {
                AttributeStore.dispatchAnchor(108944, anchor, true)
                AttributeStore.dispatchAnchor(71400, anchor, true)
                // These three calls come before showAsDropDown, so they act on the popup before it
                // appears.
                AttributeStore.dispatchAnchor(244085, anchor)
                (AttributeStore.dispatchAnchor(195285, anchor) as PopupWindow).showAsDropDown(anchor)

                // post queues the runnable on the anchor's thread, so it runs only after this call
                // has returned.
                anchor.post(PopupShowerRunnable(this))
            }
            null
        }

        1842 -> {
            dispatch(3755)
            EmptyResult2.INSTANCE
        }

        else -> null
    }

    override fun dispatch(selector: Int, vararg args: Any?): Any? {
        return dispatchShow(selector, *args)
    }
}
