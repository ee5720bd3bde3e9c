/*
 * Acts as a View.OnTouchListener that consumes ACTION_OUTSIDE events. For such an event it may
 * tell the tracker to act, then passes the view and event to the optional listener and returns
 * true. Other actions return false, so the view's normal touch handling goes on.
 */
package app.core

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

class TouchDispatcher(val tracker: AnimationHelper, val listener: TouchListener?) : View.OnTouchListener  {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean = (handleTouch(362901, view, event)) as Boolean
    private fun handleTouch(i: Int, vararg os: Any?): Any? = when (i % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
        2517 -> (os[0] as View).let { view ->
            (os[1] as MotionEvent).let { event ->
                if (event.action == MotionEvent.ACTION_OUTSIDE) {
                    // The tracker is told to act only when the Tracker obtained from
                    // AnimationHelper for it answers true.
                    if ((AnimationHelper.obtain(157747,tracker) as Tracker).dispatch(274064) as Boolean) {
                        this.tracker.dispatch(157675)
                    }
                    // The listener is notified whether or not the tracker acted, and a null
                    // listener is skipped.
                    this.listener?.onViewTouched(view, event)
                    true
                } else {
                    false
                }
            }
        }
        else -> null
    }
    fun dispatch(i: Int, vararg os: Any?): Any? = handleTouch(i, *os)

}
