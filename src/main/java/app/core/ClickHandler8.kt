/*
 * Turns view clicks into a call on a SessionHolder: onClick sends a fixed id through handleClick,
 * and only an id that reduces to 2311 reaches listener.dispatch(11320).
 */
package app.core

import android.view.View

class ClickHandler8(
    val listener: SessionHolder
) : View.OnClickListener {

    private fun handleClick(hash: Int, vararg args: Any?): Any? = when (hash % (0xcf39c92e.toInt() xor Flags.value())) {
        2311 -> {
            val v = args[0] as View
            listener.dispatch(11320)
            null
        }
        else -> null
    }

    fun dispatch(hash: Int, vararg args: Any?): Any? = handleClick(hash, *args)

    override fun onClick(v: View) {
        handleClick(148717, v)
    }
}
