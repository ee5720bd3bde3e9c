package app.core

import java.io.InterruptedIOException
import java.util.concurrent.TimeUnit

/**
 * How long an I/O operation of the copied HTTP client may take: a timeout per operation and an
 * optional deadline (okio's Timeout), checked by the sinks and sources that hold it.
 */
open class Timeout {
    /** Throws if the thread is interrupted or the deadline has passed (code 6). */
    open fun throwIfReached() {
        if (Thread.interrupted()) {
            Thread.currentThread().interrupt()
            throw InterruptedIOException("interrupted")
        }
        if (hasDeadline && deadlineNanoTime - System.nanoTime() <= 0L) {
            throw InterruptedIOException("deadline reached")
        }
    }

    /** Sets the timeout of each operation (code 7). */
    open fun timeout(timeout: Long, unit: TimeUnit): Timeout {
        require(timeout >= 0L) { "timeout < 0: $timeout" }
        timeoutNanos = unit.toNanos(timeout)
        return this
    }

    /** Sets the deadline (code 4). */
    open fun deadlineNanoTime(deadlineNanoTime: Long): Timeout {
        hasDeadline = true
        this.deadlineNanoTime = deadlineNanoTime
        return this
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
            4 -> deadlineNanoTime(args[0] as Long)
            5 -> hasDeadline
            6 -> {
                throwIfReached()
                null
            }
            7 -> timeout(args[0] as Long, args[1] as TimeUnit)
            8 -> timeoutNanos
            else -> null
        }
    }
}
