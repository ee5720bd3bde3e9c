/*
 * Two-argument function over an ItemHolder and a number. One case returns the second argument
 * after type-checking the first. Another converts the second argument to Int and dispatches again.
 * Both invoke and dispatch go through dispatchInternal.
 */
package app.core

import kotlin.jvm.internal.Lambda

class IntIdentityFunction : Lambda<Any?>(2), BinaryDispatchFunction {

    private fun dispatchInternal(BindingActionFlag: Int, vararg args: Any?): Any? {
        val result: Int
        when (BindingActionFlag % (0xcf39c92e.toInt() xor DispatchKey.get())) {
            1 -> {
                // The holder is only type-checked: a value that is not an ItemHolder throws
                // ClassCastException before the int is returned.
                args[0] as ItemHolder
                result = args[1] as Int
            }
            1844 -> {
                val first = args[0]
                val second = args[1]
                // Accepts any Number, such as a Long, and truncates it to Int before dispatching
                // again.
                result = dispatch(176439, first as ItemHolder, (second as Number).toInt()) as Int
            }
            else -> return null
        }
        return result
    }

    override fun dispatch(BindingActionFlag: Int, vararg args: Any?): Any? {
        return dispatchInternal(BindingActionFlag, *args)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return dispatchInternal(13106, p1, p2)
    }

    companion object {

        @JvmField
        val INSTANCE: IntIdentityFunction = IntIdentityFunction()
    }
}
