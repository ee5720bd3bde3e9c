/*
 * ViewPager whose touch callbacks and MTC calls go through handleTouch. Remainder 47 returns false
 * and 48 returns true, neither reading the event. Any other remainder goes on to the superclass
 * MTC, so only these two answers are fixed here.
 */
package app.core

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class LockableViewPager : ViewPager {
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean = handleTouch(307875, ev) as Boolean
    override fun onTouchEvent(ev: MotionEvent?): Boolean = handleTouch(56358, ev) as Boolean

    private fun handleTouch(i: Int, vararg os: Any?): Any? {
        // The reduced index is what super.MTC receives.
        val index = i % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())
        when (index) {
            47 -> {
                os[0] as MotionEvent?
                return false
            }
            48 -> {
                os[0] as MotionEvent?
                return true
            }
        }
        return super.MTC(index, *os)
    }

    /**
     * Overriding MTC makes selector calls meet 47 and 48 here before reaching the superclass.
     */
    override fun MTC(i: Int, vararg os: Any?): Any? = handleTouch(i, *os)
}
