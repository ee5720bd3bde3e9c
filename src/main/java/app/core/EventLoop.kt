/*
 * Runs an event loop that keeps immediate tasks in _queue and timed tasks in a heap held by
 * _delayed, with all work chosen by an integer opcode reduced by a runtime key. _queue moves
 * between null, a single Runnable, a QueueNode holding many tasks, and a closed Tag looked up from
 * Symbols. Every change to it goes through queueUpdater, so competing producers retry instead of
 * overwriting each other. Timed tasks that pass their due check are moved into the queue before
 * one queued task is run. The wait until the next deadline is worked out from the heap head.
 */
package app.core

import androidx.work.impl.utils.futures.b
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

abstract class EventLoop : ParkableTask(), DisposableHandle {
    companion object {

        /**
         * Atomic updater over an Object field of EventLoop whose name is computed at runtime; it
         * backs every swap of the value read from _queue.
         */
        @JvmField
        val queueUpdater = AtomicReferenceFieldUpdater.newUpdater(EventLoop::class.java, Any::class.java,
            FieldCodec.decodeName("", (FieldKey.value() xor 0xfffffdf2.toInt()).toShort()))

        /**
         * Atomic updater over an Object field whose name is computed at runtime; it is used once,
         * to install the delayed-task heap lazily.
         */
        @JvmField
        val delayedUpdater = AtomicReferenceFieldUpdater.newUpdater(EventLoop::class.java, Any::class.java,
            NameCodec.unmask("", (SeedGenerator.nextInt() xor 0x1d54).toShort(), (SeedGenerator.nextInt() xor 0x73ec).toShort()))

        /**
         * Static entry point: only key 35 does work, running the closed check on the EventLoop
         * passed as args[0]; every other key returns null.
         */
        @JvmStatic
        fun isEmpty(opcode: Int, vararg args: Any?): Any? {
            when (opcode % (0xcf39c92e.toInt() xor OpcodeKey.value())) {
                35 -> return (args[0] as EventLoop).handleEvent(157698) as Boolean
            }
            return null
        }
    }

    /**
     * Holds null, a lone Runnable, a QueueNode, or the closed Tag from Symbols.lookup(255274);
     * each reader branches on which of these it finds.
     */
    @Volatile
    @JvmField
    var _queue: Any? = null

    /**
     * Stays null until the first scheduling call creates a TimestampedEvent heap, and is set back
     * to null only by the reset case.
     */
    @Volatile
    @JvmField
    var _delayed: Any? = null

    /**
     * Holds 0 or 1: written from a Boolean by the flag-setting case and read back as closing != 0.
     */
    @Volatile
    @JvmField
    var closing: Int = 0

    // The opcode is reduced by a runtime key; keys not handled here go to the superclass.
    private fun handleEvent(opcode: Int, vararg args: Any?): Any? {
        var result: Any? = null
        // The fallback passes the reduced key, not the original opcode, to the superclass.
        val key = opcode % (0xcf39c92e.toInt() xor OpcodeKey.value())
        when (key) {
            // Forwards the Runnable in args[1] to another opcode of this loop; args[0] is only
            // cast.
            2 -> {
                val context = args[0] as ContextElement?
                dispatch(289073, args[1] as Runnable?)
            }
            // Computes the wait before the next task is due. It returns 0 when work is ready now
            // and Long.MAX_VALUE when nothing can arrive.
            6 -> {
                val superNext = super.dispatch(116380) as Long
                var nextTime = 0L
                run check@{
                    // A zero from the superclass leaves the result at 0 without looking at either
                    // queue.
                    if (superNext != 0L) {
                        val queue = _queue
                        if (queue != null) {
                            // A lone Runnable means work is ready, so the result stays 0. The
                            // closed tag means no more work can come, so the result is
                            // Long.MAX_VALUE.
                            if (queue !is QueueNode<*>) {
                                if (queue === Symbols.lookup(255274) as Tag?) {
                                    nextTime = Long.MAX_VALUE
                                }
                                return@check
                            }
                            // A QueueNode whose check returns false also leaves the result at 0
                            // and skips the heap.
                            if (!(queue.dispatch(180196) as Boolean)) {
                                return@check
                            }
                        }
                        val heap: SyncedHeap? = _delayed as TimestampedEvent?
                        val delayedTask: DelayedTask2? = if (heap == null) null else heap.peek() as DelayedTask2?
                        if (delayedTask == null) {
                            nextTime = Long.MAX_VALUE
                        } else {
                            val deadline = delayedTask.deadline
                            val timeSource = Clocks.lookup(300322) as TimeSource?
                            nextTime = LongMath.compute(334117, deadline - System.nanoTime(), 0L) as Long
                        }
                    }
                }
                result = nextTime
            }
            // Runs a fixed sequence: a registry call, a self-call with true, another self-call,
            // then a spin on dispatch(7525) until it returns a positive value, and one final
            // self-call. The empty loop body means the thread busy-waits until that value turns
            // positive.
            10 -> {
                LoopRegistry.instance.dispatch(191456)
                handleEvent(116407, true)
                handleEvent(292848)
                while ((dispatch(7525) as Long) <= 0L) {
                }
                handleEvent(15047)
            }
            // Tries to enqueue through self-call 33815. On success it calls 41308 on this loop; on
            // refusal it hands the task to FallbackLoop.instance so the task is not dropped.
            15 -> {
                val task = args[0] as Runnable?
                if (handleEvent(33815, task) as Boolean) {
                    dispatch(41308)
                } else {
                    FallbackLoop.instance.dispatch(82603, task)
                }
            }
            // The result is true only if dispatch(71335) is true, the heap is absent or reports
            // true, and the queue is null, the closed tag, or a QueueNode reporting true. A lone
            // Runnable leaves it false.
            16 -> {
                val ready = dispatch(71335) as Boolean
                var empty = false
                if (ready) {
                    val heap: SyncedHeap? = _delayed as TimestampedEvent?
                    if (heap == null || heap.dispatch(123886) as Boolean) {
                        val queue = _queue
                        if (queue != null) {
                            if (queue is QueueNode<*>) {
                                empty = queue.dispatch(304078) as Boolean
                            } else if (queue === Symbols.lookup(255274) as Tag?) {
                                empty = true
                            }
                        } else {
                            empty = true
                        }
                    }
                }
                result = empty
            }
            // Runs one step of the loop unless dispatch(146417) returns true. In that case the
            // result is 0.
            17 -> {
                val skipped = dispatch(146417) as Boolean
                var nextTime = 0L
                if (!skipped) {
                    val heap: SyncedHeap? = _delayed as TimestampedEvent?
                    if (heap != null && !(heap.dispatch(153918) as Boolean)) {
                        val timeSource = Clocks.lookup(300322) as TimeSource?
                        val now = System.nanoTime()
                        // Repeats until a pass removes nothing, so every head that passes both
                        // checks is moved in turn.
                        var moved: HeapNode? = null
                        do {
                            // The check and the removal happen under the heap's monitor, so the
                            // task removed is the same one that was just checked.
                            synchronized(heap) {
                                val head = heap.headUnsafe()
                                moved = null
                                if (head != null) {
                                    val delayedTask = head as DelayedTask2
                                    // removeAtUnsafe(0) runs only after the enqueue accepted the
                                    // task, so a refused task stays in the heap.
                                    if (if (delayedTask.dispatch(131393, now) as Boolean) handleEvent(33815, delayedTask) as Boolean else false) {
                                        moved = heap.removeAtUnsafe(0)
                                    }
                                }
                            }
                        } while (moved != null)
                    }
                    // At most one queued task runs per call, and the result is then 0. With
                    // nothing queued, the result comes from dispatch(97610).
                    val task = handleEvent(214015) as Runnable?
                    if (task != null) {
                        task.run()
                    } else {
                        nextTime = dispatch(97610) as Long
                    }
                }
                result = nextTime
            }
            // Drops both the immediate queue and the heap references without running or disposing
            // the tasks they held.
            18 -> {
                _queue = null
                _delayed = null
            }
            // Branches on the code from self-call 131422. On 0, it calls 127650 only if the task
            // passes check 142686. On 1, it forwards now and the task to 202729. On 2, it does
            // nothing. Any other code raises an error.
            19 -> {
                val now = args[0] as Long
                val delayedTask = args[1] as DelayedTask2?
                when (handleEvent(131422, now, delayedTask) as Int) {
                    0 -> if (handleEvent(142686, delayedTask) as Boolean) dispatch(127650)
                    1 -> dispatch(202729, now, delayedTask)
                    2 -> {
                    }
                    else -> error(StringCodec.decodeString("", (SlotTable.mainClassHash() xor 0x6c3b).toShort(), (SlotTable.mainClassHash() xor 0x2596).toShort()).toString())
                }
            }
            // Lock-free enqueue that returns whether the task was stored. A closed loop returns
            // false at once.
            29 -> {
                val task = args[0] as Runnable?
                var added = false
                while (true) {
                    val queue = _queue
                    val closed = handleEvent(157698) as Boolean
                    added = false
                    if (closed) {
                        break
                    }
                    // With an empty queue, the task itself becomes the lone value; losing the race
                    // retries from the top.
                    if (queue == null) {
                        if (!b.a(queueUpdater, this, null, task)) {
                            continue
                        }
                        added = true
                    } else if (queue is QueueNode<*>) {
                        @Suppress("UNCHECKED_CAST")
                        val node = queue as QueueNode<Runnable>
                        // addLast codes: 0 means stored. 1 means the node is superseded, so _queue
                        // moves to node.next() and the loop retries. 2 ends with added false. Any
                        // other code retries.
                        val state = node.addLast(task)
                        if (state != 0) {
                            if (state == 1) {
                                b.a(queueUpdater, this, queue, node.next())
                                continue
                            }
                            if (state != 2) {
                                continue
                            }
                        } else {
                            added = true
                        }
                    } else if (queue !== Symbols.lookup(255274) as Tag?) {
                        // A lone Runnable is replaced by a new QueueNode(8, true) holding the old
                        // task and then the new one, which keeps their order. The loop retries if
                        // _queue changed first.
                        val node = QueueNode<Runnable>(8, true)
                        node.addLast(queue as Runnable?)
                        node.addLast(task)
                        if (!b.a(queueUpdater, this, queue, node)) {
                            continue
                        }
                        added = true
                    }
                    // Reaching this line with the closed tag in _queue leaves added false.
                    break
                }
                result = added
            }
            // Reports whether the closing flag is set.
            30 -> result = closing != 0
            // Drains the heap head by head. Each task is passed with a single now value, read once
            // before the loop, to dispatch(349135).
            31 -> {
                val timeSource = Clocks.lookup(300322) as TimeSource?
                val now = System.nanoTime()
                while (true) {
                    val heap: SyncedHeap? = _delayed as TimestampedEvent?
                    val delayedTask: DelayedTask2? = if (heap == null) null else heap.poll() as DelayedTask2?
                    if (delayedTask == null) {
                        break
                    }
                    dispatch(349135, now, delayedTask)
                }
            }
            // Schedules a timed task. The result is the code the task itself returns, or 1 when
            // the loop is closed.
            32 -> {
                val now = args[0] as Long
                val delayedTask = args[1] as DelayedTask2?
                val state: Int
                if (handleEvent(157698) as Boolean) {
                    state = 1
                } else {
                    var heap = _delayed as TimestampedEvent?
                    if (heap == null) {
                        // Creates the heap only if _delayed is still null. If another thread won,
                        // the re-read picks up that thread's heap, so both threads share one heap.
                        b.a(delayedUpdater, this, null, TimestampedEvent(now))
                        heap = _delayed!! as TimestampedEvent
                    }
                    // The task decides the code from now, the heap and this loop; the closed
                    // branch above never touches the heap.
                    state = delayedTask!!.dispatch(105114, now, heap, this) as Int
                }
                result = state
            }
            // Sets closing from args[0]: true gives 1 and false gives 0.
            33 -> closing = if (args[0] as Boolean) 1 else 0
            // Compares by identity with the heap head. With no heap, the result is true only when
            // args[0] is null.
            34 -> {
                val delayedTask = args[0] as DelayedTask2?
                val heap: SyncedHeap? = _delayed as TimestampedEvent?
                result = (if (heap == null) null else heap.peek() as DelayedTask2?) === delayedTask
            }
            // Closes the queue. An empty queue swaps straight to the closed tag; a QueueNode is
            // told to close through its own opcode.
            36 -> while (true) {
                val queue = _queue
                if (queue == null) {
                    if (b.a(queueUpdater, this, null, Symbols.lookup(255274) as Tag?)) {
                        break
                    }
                } else {
                    if (queue is QueueNode<*>) {
                        queue.dispatch(202718) as Boolean
                        break
                    }
                    if (queue === Symbols.lookup(255274) as Tag?) {
                        break
                    }
                    // A lone Runnable is wrapped into a new QueueNode; the loop ends once that
                    // swap succeeds.
                    val node = QueueNode<Runnable>(8, true)
                    node.addLast(queue as Runnable?)
                    if (b.a(queueUpdater, this, queue, node)) {
                        break
                    }
                }
            }
            // Takes the next queued task, or null if the queue is empty or closed.
            37 -> while (true) {
                val queue = _queue
                result = null
                if (queue == null) {
                    break
                }
                if (queue is QueueNode<*>) {
                    // RETRY_MARK means the node was superseded, so _queue moves to node.next() and
                    // the read is retried.
                    val first = queue.dispatch(6)
                    if (first !== QueueNode.RETRY_MARK) {
                        result = first as Runnable?
                        break
                    }
                    b.a(queueUpdater, this, queue, queue.next())
                } else {
                    if (queue === Symbols.lookup(255274) as Tag?) {
                        break
                    }
                    // A lone Runnable is taken by swapping _queue to null. Only the thread that
                    // wins the swap returns it.
                    if (b.a(queueUpdater, this, queue, null)) {
                        result = queue as Runnable?
                        break
                    }
                }
            }
            else -> return super.dispatch(key, *args)
        }
        return result
    }

    /**
     * Public entry into handleEvent. handleEvent itself calls dispatch for several steps, so an
     * override here changes those steps too.
     */
    override fun dispatch(opcode: Int, vararg args: Any?): Any? = handleEvent(opcode, *args)
}
