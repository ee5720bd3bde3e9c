/*
 * Acts as a one-argument function that moves the given ViewPager one page forward from its current
 * item each time case 1 runs. Case 1843 performs the move and returns EmptyResult2.VALUE.
 */
package app.core

import androidx.viewpager.widget.ViewPager

import kotlin.jvm.internal.Lambda

class PagerAdvancer(val pager: ViewPager) : Lambda<Any?>(1), DispatchFunction {
    override fun dispatch(i: Int, vararg objArr: Any?): Any? {
        when (i % (0xcf39c92e.toInt() xor ConfigFlags.key())) {
            1 -> {
                val ms = objArr[0] as Long?
                pager.setCurrentItem(pager.currentItem + 1)
            }
            1843 -> {
                dispatch(150161, objArr[0] as Long?)
                return EmptyResult2.VALUE
            }
        }
        return null
    }

    override fun invoke(ms: Any?): Any? {
        return dispatch(159511, ms)
    }
}
