/*
 * Pairs a failure cause with a handled flag that can be set atomically; makeHandled moves the flag
 * from 0 to 1 through a field updater, and isHandled reads it.
 */
package app.core

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import app.core.GrC
import app.core.JjQ

internal open class HandledFailure(val cause: Throwable?, handled: Boolean = false) {
    /**
     * Kept as a volatile Int because AtomicIntegerFieldUpdater works only on volatile int fields.
     */
    @Volatile private var _handled: Int = if (handled) 1 else 0

    companion object {
        private val handledUpdater = AtomicIntegerFieldUpdater.newUpdater(HandledFailure::class.java, GrC.jQ("", (JjQ.FQ() xor 0xffffd72a.toInt()).toShort()))
    }

    fun isHandled(): Boolean {
        return _handled != 0
    }

    // Succeeds only for the first caller.
    fun makeHandled() = handledUpdater.compareAndSet(this, 0, 1)

    override fun toString(): String = (ObjectNames.dispatchName(292813, this@HandledFailure) as String) + "" + cause + ""
}
