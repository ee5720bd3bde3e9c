/*
 * Keeps a singly linked queue of QueuedDeadline nodes behind a head node stored on QueuedDeadline,
 * sorted by remaining time and guarded by the QueuedDeadline class monitor. Scheduling inserts a
 * node in order. On first use it creates the head and starts a DeadlineWatcher, and it notifies a
 * waiter when the node lands first. Cancelling unlinks a node and reports whether it was absent.
 * The waiting branch, run with the monitor held, either waits until the first node is due or
 * unlinks and returns it. The companion's entries forward to a given queue's queueOp.
 */
package app.core

class WaitQueue {
    private fun queueOp(selector: Int, vararg args: Any?): Any? {
        var result: Any? = null
        when (selector % (0xcf39c92e.toInt() xor Config.intKey())) {
            1 -> {
                // called with the class monitor held
                val head = QueuedDeadline.staticDispatch(60085) as QueuedDeadline?
                val node = QueuedDeadline.staticDispatch(371670, head!!) as QueuedDeadline?
                result = null
                // Timing starts before any wait, so the elapsed time includes the wait itself.
                val start = System.nanoTime()
                // Empty queue: wait for a timeout read from QueuedDeadline. The head itself is
                // returned only if the queue is still empty and the elapsed time reaches a second
                // stored limit; any other outcome returns null.
                if (node == null) {
                    (QueuedDeadline::class.java as java.lang.Object).wait(QueuedDeadline.staticDispatch(33808) as Long)
                    val currentHead = QueuedDeadline.staticDispatch(60085) as QueuedDeadline?
                    if ((QueuedDeadline.staticDispatch(371670, currentHead!!) as QueuedDeadline?) == null &&
                        System.nanoTime() - start >= (QueuedDeadline.staticDispatch(315359) as Long)
                    ) {
                        result = QueuedDeadline.staticDispatch(60085) as QueuedDeadline?
                    }
                } else {
                    // Nanoseconds left until the first node is due, measured from start.
                    val waitNanos = QueuedDeadline.staticDispatch(214003, node, start) as Long
                    if (waitNanos > 0L) {
                        // Object.wait takes milliseconds plus a nanosecond part of 0 to 999999;
                        // for example 2,500,000 ns splits into 2 ms and 500000 ns. The branch then
                        // returns null after waking.
                        val waitMillis = waitNanos / 1000000L
                        (QueuedDeadline::class.java as java.lang.Object).wait(
                            waitMillis,
                            (waitNanos - 1000000L * waitMillis).toInt(),
                        )
                    } else {
                        // The first node is due, so it is unlinked from the head and its own next
                        // link cleared before it is returned.
                        val currentHead = QueuedDeadline.staticDispatch(60085) as QueuedDeadline?
                        QueuedDeadline.staticDispatch(
                            30059,
                            currentHead!!,
                            QueuedDeadline.staticDispatch(371670, node) as QueuedDeadline?,
                        )
                        QueuedDeadline.staticDispatch(30059, node, null)
                        result = node
                    }
                }
            }

            6 -> {
                // Searches from the head for the node's predecessor by identity, under the class
                // monitor.
                val node = args[0] as QueuedDeadline?
                val removed = synchronized(QueuedDeadline::class.java) {
                    var prev = QueuedDeadline.staticDispatch(60085) as QueuedDeadline?
                    var notFound = true
                    // The result is true when the node was not found, for example because it was
                    // already returned or removed, and false when it was unlinked.
                    while (prev != null) {
                        if ((QueuedDeadline.staticDispatch(371670, prev) as QueuedDeadline?) === node) {
                            QueuedDeadline.staticDispatch(
                                30059,
                                prev,
                                QueuedDeadline.staticDispatch(371670, node) as QueuedDeadline?,
                            )
                            // Clearing the removed node's link leaves it pointing nowhere into the
                            // queue.
                            QueuedDeadline.staticDispatch(30059, node, null)
                            notFound = false
                            break
                        }
                        prev = QueuedDeadline.staticDispatch(371670, prev) as QueuedDeadline?
                    }
                    notFound
                }
                result = removed
            }

            7 -> {
                // Inserts a node, computing its due time from the timeout, its own deadline or
                // both.
                val node = args[0] as QueuedDeadline
                var timeoutNanos = args[1] as Long
                val hasDeadline = args[2] as Boolean
                val lock = QueuedDeadline::class.java
                synchronized(lock) {
                    // The first call creates the head node and starts a DeadlineWatcher; later
                    // calls reuse both.
                    if ((QueuedDeadline.staticDispatch(60085) as QueuedDeadline?) == null) {
                        QueuedDeadline.staticDispatch(176464, QueuedDeadline())
                        DeadlineWatcher().start()
                    }
                    val now = System.nanoTime()
                    // With both a timeout and a deadline the earlier wins; for example, a 5 s
                    // timeout and a deadline 3 s away give a due time 3 s from now.
                    if (timeoutNanos != 0L && hasDeadline) {
                        timeoutNanos = Math.min(timeoutNanos, (node.dispatch(300323) as Long) - now)
                        QueuedDeadline.staticDispatch(176466, node, timeoutNanos + now)
                    } else if (timeoutNanos == 0L) {
                        // A zero timeout is allowed only with a deadline, and the node is then due
                        // at the deadline value it reports.
                        if (!hasDeadline) {
                            throw AssertionError()
                        }
                        QueuedDeadline.staticDispatch(176466, node, node.dispatch(146409) as Long)
                    } else {
                        // A nonzero timeout without a deadline makes the node due at now plus the
                        // timeout.
                        QueuedDeadline.staticDispatch(176466, node, timeoutNanos + now)
                    }
                    // The ordering key is time left until due, measured from the same now used for
                    // every comparison below.
                    val remaining = QueuedDeadline.staticDispatch(214003, node, now) as Long
                    var prev = (QueuedDeadline.staticDispatch(60085) as QueuedDeadline?)!!
                    // keep the queue ordered by remaining time
                    while ((QueuedDeadline.staticDispatch(371670, prev) as QueuedDeadline?) != null) {
                        val next = (QueuedDeadline.staticDispatch(371670, prev) as QueuedDeadline?)!!
                        // The scan stops before the first node due strictly later, so nodes with
                        // equal remaining time keep insertion order.
                        if (remaining < (QueuedDeadline.staticDispatch(214003, next, now) as Long)) {
                            break
                        }
                        prev = (QueuedDeadline.staticDispatch(371670, prev) as QueuedDeadline?)!!
                    }
                    // Links the node to prev's old successor before pointing prev at the node; the
                    // reverse order would cut off the rest of the queue.
                    QueuedDeadline.staticDispatch(30059, node, QueuedDeadline.staticDispatch(371670, prev) as QueuedDeadline?)
                    QueuedDeadline.staticDispatch(30059, prev, node)
                    // Only a new first node changes how long the waiter should wait, so notify is
                    // sent only then.
                    if (prev === (QueuedDeadline.staticDispatch(60085) as QueuedDeadline?)) {
                        (lock as java.lang.Object).notify()
                    }
                }
            }

            else -> return null
        }
        return result
    }

    fun dispatch(p1: Int, vararg p2: Any?): Any? =
        this.queueOp(p1, *p2)

    companion object {
        @JvmStatic
        fun queueEntry(selector: Int, vararg args: Any?): Any? {
            var result: Boolean? = null
            when (selector % (0xcf39c92e.toInt() xor Config.intKey())) {
                // Forwards the node to the given queue's queueOp and casts the answer to Boolean.
                4 -> result = (args[0] as WaitQueue).queueOp(266540, args[1] as QueuedDeadline?) as Boolean

                5 -> {
                    val queue = args[0] as WaitQueue
                    val node = args[1] as QueuedDeadline?
                    val timeoutNanos = args[2] as Long
                    val hasDeadline = args[3] as Boolean
                    // Forwards the node, timeout and deadline flag to the given queue's queueOp;
                    // this entry itself returns null.
                    queue.queueOp(337867, node, timeoutNanos, hasDeadline)
                }

                else -> return null
            }
            return result
        }
    }
}
