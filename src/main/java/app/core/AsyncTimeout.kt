/*
 * AsyncTimeout is a Timeout that can be placed in and taken out of the shared WaitQueue scheduler.
 * Each operation goes through dispatch with an integer code, which is first reduced modulo a value
 * derived from RuntimeKey; codes it does not handle go on to Timeout's dispatch. Entries link
 * through next, with the start of the chain held in the companion's head and each entry's deadline
 * in timeoutAt, and staticDispatch reads and writes these fields. Enter and exit come in pairs:
 * entering while already queued throws, and exiting reports what the queue returned when it
 * removed the entry.
 */
package app.core

import java.io.IOException
import java.io.InterruptedIOException
import java.util.concurrent.TimeUnit

open class AsyncTimeout : Timeout() {
    /**
     * Link to the following entry in the chain that starts at head; staticDispatch codes 24 and 27
     * read and set it.
     */
    @JvmField
    var next: AsyncTimeout? = null

    /**
     * True from a queued enter until the next exit; it blocks a second enter and lets exit skip
     * the queue when nothing was queued.
     */
    @JvmField
    var inQueue: Boolean = false

    /**
     * Deadline stored for this entry; code 29 subtracts a given time from it to give the time
     * left.
     */
    @JvmField
    var timeoutAt: Long = 0L

    private fun dispatchImpl(fp: Int, vararg args: Any?): Any? {
        var result: Any? = null
        // The divisor depends on RuntimeKey at run time, so many different call codes can reduce
        // to the same case below.
        val code = fp % (0xcf39c92e.toInt() xor RuntimeKey.value())
        when (code) {
            9 -> result = dispatch(86354, args[0] as IOException?) as IOException?
            10 -> {
                // Entering a second time without exiting first is refused with
                // IllegalStateException.
                if (inQueue) {
                    throw IllegalStateException(
                        StringUnmasker.decode(
                            "",
                            (XorSeed.value() xor 0x34ad).toShort(),
                            (XorSeed.value() xor 0x24d4).toShort()
                        ).toString()
                    )
                }
                // Both values come from this object's own dispatch, so a subclass that overrides
                // dispatch changes what enter sees.
                val timeoutNanos = dispatch(93858) as Long
                val hasDeadline = dispatch(311587) as Boolean
                // With a zero timeout and no deadline there is nothing to wait for, so the entry
                // is not queued and inQueue stays false.
                if (timeoutNanos == 0L && !hasDeadline) return null
                inQueue = true
                WaitQueue.queueEntry(255277, scheduler, this, timeoutNanos, hasDeadline)
            }
            11 -> {
                var cancelled = false
                if (inQueue) {
                    inQueue = false
                    // Only a queued entry is handed to the queue; exiting an entry that never
                    // entered returns false.
                    cancelled = WaitQueue.queueEntry(251522, scheduler, this) as Boolean
                }
                result = cancelled
            }
            12 -> {
                val cause = args[0] as IOException?
                val base = (XorSeed.value() xor 0x616).toShort().toInt()
                val step = (XorSeed.value() xor 0x77ad).toShort().toInt()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var count = 0
                while (reader.hasNext()) {
                    val point = reader.next()
                    val codec = CharCodec.of(point)
                    codes[count] = codec.fromCode(((count * step) xor base) + codec.toCode(point))
                    count++
                }
                // The exception is returned, not thrown, and the cause is attached only when one
                // was passed.
                val exception = InterruptedIOException(String(codes, 0, count))
                result = exception
                if (cause != null) {
                    exception.initCause(cause)
                }
            }
            // Codes 13 and 14 pass this timeout, together with the given Sink or TimedCloseable,
            // to a new wrapper.
            13 -> result = ForwardingSink2(this, args[0] as Sink)
            14 -> result = SinkWrapper(this, args[0] as TimedCloseable)
            15 -> {}
            // Time left until the deadline: with timeoutAt 5000 and an argument of 3000 the result
            // is 2000, and a negative result means the deadline has passed.
            29 -> result = timeoutAt - (args[0] as Long)
            else -> return super.dispatch(code, *args)
        }
        return result
    }

    override fun dispatch(fp: Int, vararg args: Any?): Any? = dispatchImpl(fp, *args)

    operator fun invoke(fp: Int, vararg args: Any?): Any? = dispatch(fp, *args)

    companion object {
        @JvmField
        var head: AsyncTimeout? = null

        @JvmField
        val scheduler = WaitQueue()

        // Idle limit of 60 seconds, kept both as 60000 milliseconds and, below, as 60000000000
        // nanoseconds.
        @JvmField
        val IDLE_TIMEOUT_MILLIS: Long = TimeUnit.SECONDS.toMillis(60L)

        @JvmField
        val IDLE_TIMEOUT_NANOS: Long = TimeUnit.MILLISECONDS.toNanos(IDLE_TIMEOUT_MILLIS)

        // Accessors for the shared queue state, selected by the reduced call code.
        @JvmStatic
        fun staticDispatch(fp: Int, vararg args: Any?): Any? {
            var result: Any? = null
            when (fp % (0xcf39c92e.toInt() xor RuntimeKey.value())) {
                21 -> result = head
                22 -> result = IDLE_TIMEOUT_MILLIS
                23 -> result = IDLE_TIMEOUT_NANOS
                24 -> result = (args[0] as AsyncTimeout).next
                // Code 25 calls the instance's own dispatch with the given time and returns its
                // Long result.
                25 -> result = (args[0] as AsyncTimeout).dispatchImpl(225269, args[1] as Long) as Long
                26 -> head = args[0] as AsyncTimeout?
                27 -> (args[0] as AsyncTimeout).next = args[1] as AsyncTimeout?
                28 -> (args[0] as AsyncTimeout).timeoutAt = args[1] as Long
                else -> return null
            }
            return result
        }
    }
}

/** An async timeout under the name its queue [WaitQueue] gives it. */
typealias QueuedDeadline = AsyncTimeout
/** An async timeout under the names its sink [ForwardingSink2] gives it. */
typealias WatchdogTimeout = AsyncTimeout
/**
 * A third name for AsyncTimeout; all three aliases denote the same class.
 */
typealias TimeoutPolicy = AsyncTimeout
