/*
 * Creates a SavedStateViewFactory for a SavedStateOwner passed through dispatch, with null as the
 * factory's second argument. Codes that select no branch return null.
 */
package app.core

import kotlin.jvm.internal.DefaultConstructorMarker

class TransformFactory() {
    constructor(marker: DefaultConstructorMarker?) : this()

    private fun dispatchPrivate(code: Int, vararg args: Any?): Any? {
        return when (code % (0xcf39c92e.toInt() xor DispatchKey.value())) {
            1 -> {
                val owner = args[0] as SavedStateOwner
                SavedStateViewFactory(owner, null)
            }
            else -> null
        }
    }

    fun dispatch(code: Int, vararg args: Any?): Any? = dispatchPrivate(code, *args)
}
