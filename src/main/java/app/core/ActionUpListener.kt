/*
 * Reacts to touches on a view: a touch whose action code is 4 (MotionEvent.ACTION_OUTSIDE) is
 * forwarded to a TouchListener taken from the owner's anchor and reported as consumed. Every other
 * touch is left unhandled.
 */
package app.core

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

class ActionUpListener(
    val owner: PopupPositioner
) : View.OnTouchListener {

    /**
     * The selector is reduced modulo a divisor built from a constant and ConfigFlags.getKey(), and
     * the remainder picks the branch. Unmatched selectors return null.
     */
    private fun handleTouch(i: Int, vararg o: Any?): Any? = when (i % (0xcf39c92e.toInt() xor ConfigFlags.getKey())) {
        2517 -> { val t = o[0] as View
            val event = o[1] as MotionEvent
            if (event.action == 4) {
                (owner.anchor.dispatch(349140) as TouchListener?)
                    ?.dispatch(7781, t, event)
                true
            } else false }
        else -> null
    }

    fun dispatch(i: Int, vararg o: Any?): Any? = handleTouch(i, *o)

    @SuppressLint(value = arrayOf("ClickableViewAccessibility"))
    override fun       onTouch             (t: View, event: MotionEvent): Boolean = handleTouch(163939,t,event) as Boolean
}
