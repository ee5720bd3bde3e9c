/*
 * Models a task scheduled by an absolute deadline that can sit in a heap-ordered queue. Every
 * public method passes an integer key into one private dispatcher. Its branches compare deadlines,
 * enqueue the task into a shared queue under two locks, test whether a time has reached the
 * deadline, attach or detach the owning heap, and read or write the heap index. The owner field
 * also records state: it holds the attached heap or queue, or a marker looked up from KeyConstants
 * once the task is detached, and several branches refuse work while that marker is set.
 */
package app.core

/**
 * deadline(絶対時刻)で管理するタスクモデル
 *
 */
abstract class DelayedTask2 : Runnable, Comparable<Any?>, DisposableDispatcher, PageHolder {
    /**
     * Null until a heap is attached, then the heap or queue, then the KeyConstants marker after
     * the detaching branch runs.
     */
    @JvmField
    var owner: Any? = null

    /**
     * Deadlines are compared by the sign of a difference, such as a - b < 0, rather than by a < b,
     * so ordering stays consistent when the values wrap around Long overflow.
     */
    @JvmField
    var deadline: Long = 0L

    /**
     * Position of this task inside its heap; only the setter branch changes it.
     */
    @JvmField
    var index: Int = 0

    /**
     * The key is reduced modulo a value derived from DispatchSeed before matching, so callers'
     * large keys reach a branch only through that remainder.
     */
    private fun handle(
        key: Int,
        vararg p: Any?
    ): Any? = when (key % (0xcf39c92e.toInt() xor DispatchSeed.value())) {
        1 -> {
            val other = p[0] as DelayedTask2
            // Example: a deadline of 100 against one of 40 gives a diff of 60, so the result is 1;
            // equal deadlines give 0.
            val diff = deadline - other.deadline
            if (diff > 0L) 1 else if (diff < 0L) -1 else 0
        }

        2 -> {
            var limit = p[0] as Long
            val queue = p[1] as TimestampedEvent
            val eventLoop = p[2] as EventLoop
            synchronized(this) {
                // A detached task returns 2 at once, without touching the queue.
                if (owner === KeyConstants.lookup(11265) as Marker) {
                    2
                } else {
                    // The task is locked before the queue, so code that takes both locks must use
                    // the same order.
                    synchronized(queue) {
                        val head = queue.peek()
                        // When the event loop check answers true, the branch returns 1 and the
                        // task is not added.
                        if (EventLoop.staticCall(183981, eventLoop) as Boolean) {
                            1
                        } else {
                            if (head != null) {
                                val headDeadline = head.deadline
                                // The limit is pulled down to an earlier head deadline: a limit of
                                // 50 with a head at 30 becomes 30.
                                if (headDeadline - limit < 0L) {
                                    limit = headDeadline
                                }
                                // The queue's time only moves forward: a queue time of 20 rises to
                                // 30, but one of 40 stays 40.
                                if (limit - queue.owner > 0L) {
                                    queue.owner = limit
                                }
                            } else {
                                queue.owner = limit
                            }

                            val queueTime = queue.owner
                            // The task's deadline is raised to at least the queue time: a deadline
                            // of 25 with a queue time of 30 becomes 30.
                            if (deadline - queueTime < 0L) {
                                deadline = queueTime
                            }

                            queue.add(this)
                            0
                        }
                    }
                }
            }
        }

        // True once the given time reaches the deadline; a time of 100 against a deadline of 100
        // counts as due.
        3 -> (p[0] as Long) - deadline >= 0L

        213 -> {
            // The require throws IllegalArgumentException when the task is already detached, so a
            // disposed task cannot be re-attached.
            val queue = p[0] as BinaryHeap<*>?
            require(owner !== KeyConstants.lookup(11265) as Marker) {
                TextDecoder.decode(
                    "",
                    (PrimaryKeySource.value() xor 0x10e1).toShort(),
                    (PrimaryKeySource.value() xor 0x4534).toShort()
                )
            }
            owner = queue
            null
        }

        515 -> owner as? BinaryHeap<*>

        797 -> call(18771, p[0] as DelayedTask2) as Int

        // Only a TimestampedEvent owner has the task removed, while any other owner is simply
        // replaced by the marker; a second call finds the marker and does nothing.
        918 -> synchronized(this) {
            val current = owner
            if (current !== KeyConstants.lookup(11265) as Marker) {
                (current as? TimestampedEvent)?.remove(this)
                owner = KeyConstants.lookup(11265) as Marker
            }
            null
        }

        1369 -> index

        1749 -> {
            index = p[0] as Int
            null
        }

        // Builds a prefix character by character through CharCodec, then appends the deadline and
        // a closing bracket.
        3138 -> {
            val builder = StringBuilder()
            val mask = (SecondaryKeySource.value() xor 0xb79).toShort()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var count = 0
            while (cursor.hasNext()) {
                val code = cursor.next()
                val codec = CharCodec.of(code)
                codes[count] = codec.encode(mask + mask + count + codec.decode(code))
                count++
            }
            builder.append(String(codes, 0, count)).append(deadline).append(']').toString()
        }

        else -> null
    }

    override fun setPage(p: BinaryHeap<*>?) {
        handle(259239, p)
    }

    /**
     * Spreads the arguments back into the private dispatcher unchanged.
     */
    override fun call(
        key: Int,
        vararg p: Any?
    ): Any? = handle(key, *p)

    override fun getPage(): BinaryHeap<*>? = handle(225755) as BinaryHeap<*>?

    final override fun dispose() {
        handle(23442)
    }

    override fun getIndex(): Int = handle(20139) as Int

    // ---- Comparable ----
    override fun compareTo(other: Any?): Int = handle(94647, other) as Int

    override fun toString(): String = handle(33170) as String
}
