/*
 * A touch listener that passes the touched view and its motion event to a two-argument function
 * when dispatch selects the touch case. Every case returns null.
 */
package app.core

import android.view.MotionEvent
import android.view.View

class TouchForwarder2(@JvmField val listener: BinaryFunction) : TouchListener {
    private fun dispatchImpl(i: Int, vararg args: Any?): Any? {
        return when (i % (0xcf39c92e.toInt() xor DispatchKey.get())) {
            273 -> {
                val view = args[0] as View
                val event = args[1] as MotionEvent
                // The function's result is dropped, so it has no way to mark the event as
                // consumed.
                this.listener.invoke(view, event)
                null
            }
            else -> null
        }
    }

    override fun dispatch(i: Int, vararg args: Any?): Any? {
        return dispatchImpl(i, *args)
    }
}
