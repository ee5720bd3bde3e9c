/*
 * Adapts ActionMode.Callback to one keyed dispatcher: each override passes a fixed key plus its
 * arguments to dispatchMode, which reduces the key against a divisor derived from
 * DispatchKey.value() and picks a branch by the remainder. The branches only cast the ActionMode
 * and the Menu or MenuItem, then return false or null. The state of an action mode is never
 * changed here.
 */
package app.core

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem

class ActionModeCallback2 : ActionMode.Callback {
    /**
     * Arguments are positional: args[0] is always the ActionMode, and args[1] is the Menu or
     * MenuItem. A remainder with no branch yields null.
     */
    private fun dispatchMode(k: Int, vararg args: Any?): Any? =
        when (k % (0xCF39C92E.toInt() xor DispatchKey.value())) {
            // The nullable casts accept null but throw ClassCastException if a caller passes
            // another type at that position.
            2449 -> {
                val mode = args[0] as ActionMode?
                val menu = args[1] as Menu?
                false
            }
            2327 -> {
                val mode = args[0] as ActionMode?
                val menu = args[1] as Menu?
                false
            }
            2244 -> {
                val mode = args[0] as ActionMode?
                val item = args[1] as MenuItem?
                false
            }
            2344 -> {
                val mode = args[0] as ActionMode?
                null
            }
            else -> null
        }
    /**
     * Public entry for the same table; spreading args keeps their positions unchanged.
     */
    fun dispatch(k: Int, vararg args: Any?): Any? = dispatchMode(k, *args)

    /**
     * The result is cast to Boolean, so the key must reduce to a branch that returns false.
     */
    override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean =
        dispatchMode(137388, mode, item) as Boolean
    override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean =
        dispatchMode(246337, mode, menu) as Boolean
    /**
     * The return value is discarded, so the null from the matching branch is fine here.
     */
    override fun onDestroyActionMode(mode: ActionMode?) { dispatchMode(96194, mode) }
    override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean =
        dispatchMode(122577, mode, menu) as Boolean
}
