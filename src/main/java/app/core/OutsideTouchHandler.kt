/*
 * Acts as a two-argument touch callback. It first performs a click on the touched view, then
 * checks whether the event's raw coordinates fall inside the anchor view's global visible
 * rectangle. If they do, the same event is re-dispatched to the anchor's root view and the
 * callback returns true; otherwise it returns false.
 */
package app.core

import android.graphics.Rect
import android.view.MotionEvent
import android.view.View

import kotlin.jvm.internal.Lambda

class OutsideTouchHandler(
    val anchorView: View
) : Lambda<Any?>(2), BinaryFunction {

    private fun handleTouch(i: Int, vararg o: Any?): Any? = when (i % (0xcf39c92e.toInt() xor ConfigFlags.getKey())) {
        // This branch accepts nullable arguments and forwards them through dispatch to the branch
        // that does the work.
        1844 -> { dispatch(352877, o[0] as View?, o[1] as MotionEvent?) as Boolean? }
        1 -> { val t = o[0] as View
            val event = o[1] as MotionEvent
            t.performClick()
            // A new Rect is filled on every touch with the anchor's currently visible global
            // bounds.
            val anchorRect = Rect()
            anchorView.getGlobalVisibleRect(anchorRect)
            if (anchorRect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                anchorView.rootView.dispatchTouchEvent(event)
                true
            } else false }
        else -> null
    }

    override fun dispatch(i: Int, vararg o: Any?): Any? = handleTouch(i, *o)

    /**
     * Arguments arrive untyped; the handling branch casts them to View and MotionEvent.
     */
    override operator fun  invoke(t: Any?, event: Any?): Any? = handleTouch(76924,t,event)
}
