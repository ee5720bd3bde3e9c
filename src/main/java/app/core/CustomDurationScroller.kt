/*
 * A Scroller driven by ScrollInterpolator whose scrolls run for the customDuration fixed at
 * construction instead of the duration the caller requests. The startScroll override sends all
 * five arguments to dispatch. There the scroll branch forwards the start point and deltas to
 * Scroller.startScroll, another branch returns customDuration, and unmatched remainders return
 * null.
 */
package app.core

import android.content.Context
import android.widget.Scroller

class CustomDurationScroller(context: Context, @JvmField val customDuration: Int) :
    Scroller(context, ScrollInterpolator()) {

    companion object {
        private const val SEED = -0x30c636d2
    }

    private fun dispatch(selector: Int, vararg x: Any?): Any? {
        var result: Int? = null
        // The divisor is SEED xor SeedProvider.getIntKey(), so which branch an opcode reaches is
        // decided at runtime.
        when (selector % (SEED xor SeedProvider.getIntKey())) {
            1 -> result = customDuration
            3 -> {
                val startX = x[0] as Int
                val startY = x[1] as Int
                val dx = x[2] as Int
                val dy = x[3] as Int
                x[4] as Int
                // The requested duration is replaced by the fixed custom one
                super.startScroll(startX, startY, dx, dy, customDuration)
            }
            else -> return null
        }
        return result
    }

    fun invokeSwitch(opcode: Int, vararg args: Any?): Any? = dispatch(opcode, *args)

    override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int, duration: Int) {
        dispatch(364141, startX, startY, dx, dy, duration)
    }
}
