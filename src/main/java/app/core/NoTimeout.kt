package app.core

import java.util.concurrent.TimeUnit

// A timeout that never expires: every setting is ignored.
class NoTimeout : TimeoutBase() {

    override fun timeout(timeout: Long, unit: TimeUnit): TimeoutBase = this

    override fun deadlineNanoTime(deadlineNanoTime: Long): TimeoutBase = this

    override fun throwIfReached() {
    }
}
