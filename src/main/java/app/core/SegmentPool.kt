/*
 * Shared pool of BufferSegment objects kept as a singly linked stack through head and next.
 * byteCount tracks the pooled total in steps of SegmentNode.SIZE and is capped at MAX_SIZE. take
 * and recycle route through dispatch to poolDispatch, whose branch comes from the remainder of the
 * code modulo a key from SeedProvider.getIntKey(). One branch pops the head under a lock, or
 * allocates a fresh segment when the pool is empty. The other rejects linked segments, drops
 * shared ones, and pushes the rest after resetting pos and limit.
 */
package app.core

object SegmentPool {

    /**
     * Top of the pooled stack; null means the pool is empty, and it is changed only while holding
     * this object's monitor.
     */
    @JvmField
    var head: BufferSegment? = null

    /**
     * Sum of pooled segment sizes, changed by exactly SegmentNode.SIZE per push or pop under the
     * same lock as head.
     */
    @JvmField
    var byteCount = 0L

    /** Gives a segment back to the pool (code 1). */
    fun recycle(segment: BufferSegment) {
        dispatch(1, segment)
    }

    /** Takes a segment from the pool, or a new one (code 2). */
    fun take(): BufferSegment = dispatch(2) as BufferSegment

    fun dispatch(code: Int, vararg args: Any?): Any? {
        return poolDispatch(code, *args)
    }

    private fun poolDispatch(code: Int, vararg args: Any?): Any? {
        when (code % (-818296530 xor SeedProvider.getIntKey())) {
            2 -> {
                // Popping under the monitor keeps two concurrent callers from receiving the same
                // segment.
                synchronized(this) {
                    val segment = head
                    if (segment != null) {
                        head = segment.next
                        // Clears next so the returned segment is detached from the rest of the
                        // stack.
                        segment.next = null
                        byteCount -= SegmentNode.SIZE
                        return segment
                    }
                }
                // Reached only when the pool is empty; the new segment is allocated outside the
                // lock.
                return BufferSegment()
            }

            1 -> {
                val segment = args[0] as BufferSegment
                // A segment still linked to neighbours is refused with IllegalArgumentException,
                // since pushing it would splice other nodes into the pool.
                if (segment.next != null || segment.prev != null) {
                    // decode the exception message
                    val keyBase = (PcgRandom.getInt() xor 0x3969).toShort()
                    val keyStep = (PcgRandom.getInt() xor 0x1ec6).toShort()
                    val codes = IntArray("".length)
                    val cursor = CodeCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val charCode = cursor.nextCode()
                        val strategy = CodeStrategy.forCode(charCode)
                        codes[index] = strategy.shift((index * keyStep xor keyBase.toInt()) + strategy.offset(charCode))
                        index++
                    }
                    throw IllegalArgumentException(String(codes, 0, index))
                }
                // Shared segments are dropped and never enter the pool.
                if (segment.shared) return null
                synchronized(this) {
                    // The capacity check runs before adding, so byteCount never exceeds MAX_SIZE;
                    // a segment that would push it over is dropped.
                    if (byteCount + SegmentNode.SIZE > MAX_SIZE) return null
                    byteCount += SegmentNode.SIZE
                    segment.next = head
                    // Resetting pos and limit makes a later take see the segment as empty.
                    segment.pos = 0
                    segment.limit = 0
                    head = segment
                }
                return null
            }

            else -> return null
        }
    }

    /**
     * Pool capacity in bytes: 64 * 1024 = 65536.
     */
    private const val MAX_SIZE = 64 * 1024L

}
