package app.core

import android.view.View

/** Toggles the boolean state held by the delegate. */
class ViewToggler(@JvmField val delegate: ToggleBinding) : ViewHandler {
    // Selects the operation by the reduced code.
    private fun handle(code: Int, vararg args: Any?): Any? {
        when (code % (0xcf39c92e.toInt() xor KeySeed.value())) {
            376 -> {
                args[0] as View
                (delegate.dispatch(206472) as Boolean?)?.let { delegate.dispatch(240265, !it) }
                return null
            }
            else -> return null
        }
    }

    override fun invoke(code: Int, vararg args: Any?): Any? {
        return handle(code, *args)
    }
}
