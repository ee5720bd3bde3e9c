package app.core

/**
 * The watchdog thread of [WaitQueue] (okio's Watchdog): it times out each [AsyncTimeout] of the queue as
 * its time comes (code 15), and ends once the queue has stayed empty for the idle timeout.
 */
class DeadlineWatcher : Thread("Okio Watchdog") {
    init {
        isDaemon = true
    }

    override fun run() {
        while (true) {
            try {
                val timedOut = synchronized(AsyncTimeout::class.java) {
                    val node = AsyncTimeout.scheduler.dispatch(1) as AsyncTimeout?
                    if (node === AsyncTimeout.head) {
                        AsyncTimeout.head = null
                        return
                    }
                    node
                }
                timedOut?.dispatch(15)
            } catch (_: InterruptedException) {
            }
        }
    }
}
