/*
 * Static entry point that picks a case from the action flag modulo a runtime key; its one handled
 * case casts the first argument to ActionTarget and returns null.
 */
package app.core

class ActionDispatcher {

    companion object {

        @JvmStatic
        fun dispatchStatic(BindingActionFlag: Int, vararg args: Any?): Any? {
            when (BindingActionFlag % (0xcf39c92e.toInt() xor DispatchKey.get())) {
                1 -> {
                    args[0] as ActionTarget
                    return null
                }
                else -> return null
            }
        }
    }
}
