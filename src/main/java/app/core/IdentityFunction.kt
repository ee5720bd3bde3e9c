/*
 * A stateless one-argument function object, shared through INSTANCE. Its dispatch returns the
 * first argument unchanged for its matching code and null for any other code.
 */
package app.core

import kotlin.jvm.internal.Lambda

class IdentityFunction : Lambda<Any?>(1), DispatchFunction {
    private fun dispatchPrivate(code: Int, vararg args: Any?): Any? {
        return when (code % (0xcf39c92e.toInt() xor DispatchKey.value())) {
            1843 -> args[0]
            else -> null
        }
    }

    override fun dispatch(code: Int, vararg args: Any?): Any? = dispatchPrivate(code, *args)

    override fun invoke(o: Any?): Any? = dispatchPrivate(174527, o)

    companion object {
        @JvmField
        val INSTANCE = IdentityFunction()
    }
}
