/*
 * A click on the view selects, in the TextListAdapter, the position fixed when this listener was
 * built.
 */
package app.core

import android.view.View

class ItemClickListener(
    val host: TextListAdapter,
    val position: Int
) : View.OnClickListener {

    /**
     * The clicked view is not used. Other selectors do nothing and return null.
     */
    private fun handleClick(i: Int, vararg o: Any?): Any? = when (i % (0xcf39c92e.toInt() xor ConfigFlags.getKey())) {
        2311 -> { val x: View? = o[0] as View?
            host.selectIndex(position)
            null }
        else -> null
    }

    fun dispatch(i: Int, vararg o: Any?): Any? = handleClick(i, *o)

    override fun       onClick             (v: View): Unit { handleClick(201273,v)
    }
}
