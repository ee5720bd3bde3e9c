package app.core

import android.widget.PopupWindow

/** After the spinner's popup shows (PopupShower), sizes it to the spinner or to the set width and height. */
class PopupShowerRunnable(@JvmField val owner: PopupShower) : Runnable {
    override fun run() {
        val anchor = owner.anchor
        val width = anchor.dispatch(24) as Int
        val height = anchor.dispatch(23) as Int
        (AttributeStore.dispatchStatic(77, anchor) as PopupWindow).update(
            anchor,
            if (width != AttributeStore.NO_VALUE) width else anchor.width,
            if (height != AttributeStore.NO_VALUE) height else -1
        )
    }
}
