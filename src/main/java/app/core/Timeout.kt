package app.core

import java.io.InterruptedIOException
import java.util.concurrent.TimeUnit

/**
 * How long an I/O operation of the copied HTTP client may take: a timeout per operation and an
 * optional deadline (okio's Timeout), checked by the sinks and sources that hold it.
 */
open class Timeout {
    /** Throws if the thread is interrupted or the deadline has passed (code 6). */
    fun throwIfReached() {
        dispatch(6)
    }

    private var hasDeadline = false
    private var deadlineNanoTime = 0L
    private var timeoutNanos = 0L

    open fun dispatch(code: Int, vararg args: Any?): Any? {
        return when (code % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
            1 -> {
                timeoutNanos = 0L
                this
            }
            2 -> {
                hasDeadline = false
                this
            }
            3 -> {
                check(hasDeadline) { "No deadline" }
                deadlineNanoTime
            }
            4 -> {
                hasDeadline = true
                deadlineNanoTime = args[0] as Long
                this
            }
            5 -> hasDeadline
            6 -> {
                if (Thread.interrupted()) {
                    Thread.currentThread().interrupt()
                    throw InterruptedIOException("interrupted")
                }
                if (hasDeadline && deadlineNanoTime - System.nanoTime() <= 0L) {
                    throw InterruptedIOException("deadline reached")
                }
                null
            }
            7 -> {
                val timeout = args[0] as Long
                require(timeout >= 0L) { "timeout < 0: $timeout" }
                timeoutNanos = (args[1] as TimeUnit).toNanos(timeout)
                this
            }
            8 -> timeoutNanos
            else -> null
        }
    }
}
