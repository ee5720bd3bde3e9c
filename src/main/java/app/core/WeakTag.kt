/*
 * A weak reference to a Call paired with a strongly held tag. The tag stays reachable after the
 * Call is collected and get() returns null.
 */
package app.core

import java.lang.ref.WeakReference

class WeakTag(referent: Call, @JvmField val tag: Any?) : WeakReference<Call?>(referent) {
    private fun dispatchImpl(i: Int, vararg args: Any?): Any? {
        return when (i % (0xcf39c92e.toInt() xor DispatchKey.get())) {
            1 -> this.tag
            else -> null
        }
    }

    fun dispatch(i: Int, vararg args: Any?): Any? {
        return dispatchImpl(i, *args)
    }
}
