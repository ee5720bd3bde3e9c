package app.core

/**
 * The queue of [AsyncTimeout]s waiting to time out and the watchdog thread that times them out
 * (okio's AsyncTimeout companion and Watchdog): code 5 schedules a timeout, code 4 cancels one and
 * answers whether it had already fired.
 */
class TimeoutScheduler(@JvmField val name: String?) {
    private val queue = ArrayList<AsyncTimeout>()
    private var watchdog: Thread? = null

    private fun schedule(node: AsyncTimeout, timeoutNanos: Long, hasDeadline: Boolean) {
        synchronized(this) {
            val now = System.nanoTime()
            node.timeoutAt = when {
                timeoutNanos != 0L && hasDeadline -> now + minOf(timeoutNanos, (node.dispatch(3) as Long) - now)
                timeoutNanos != 0L -> now + timeoutNanos
                else -> node.dispatch(3) as Long
            }
            var index = 0
            while (index < queue.size && queue[index].timeoutAt - node.timeoutAt <= 0L) index++
            queue.add(index, node)
            if (watchdog == null) {
                watchdog = Thread({ watch() }, name ?: "Okio Watchdog").apply {
                    isDaemon = true
                    start()
                }
            }
            (this as Object).notifyAll()
        }
    }

    private fun cancel(node: AsyncTimeout): Boolean = synchronized(this) { !queue.remove(node) }

    private fun watch() {
        while (true) {
            val expired: AsyncTimeout
            synchronized(this) {
                if (queue.isEmpty()) {
                    watchdog = null
                    return
                }
                val first = queue[0]
                val waitNanos = first.timeoutAt - System.nanoTime()
                if (waitNanos > 0L) {
                    (this as Object).wait(waitNanos / 1_000_000L, (waitNanos % 1_000_000L).toInt())
                    return@synchronized null
                }
                queue.removeAt(0)
                first
            }?.let { expired = it } ?: continue
            expired.dispatch(15)
        }
    }

    companion object {
        @JvmStatic
        fun call(code: Int, vararg args: Any?): Any? {
            val scheduler = args[0] as TimeoutScheduler
            return when (code % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
                4 -> scheduler.cancel(args[1] as AsyncTimeout)
                5 -> scheduler.schedule(args[1] as AsyncTimeout, args[2] as Long, args[3] as Boolean)
                else -> null
            }
        }
    }
}
