package app.core

/**
 * One segment of a buffer of the copied I/O layer (okio's Segment): a byte array with the range
 * [pos, limit) readable, linked in a circular list; shared segments are never written or recycled.
 */
class BufferSegment {
    @JvmField val data: ByteArray
    @JvmField var pos = 0
    @JvmField var limit = 0
    @JvmField var shared = false
    @JvmField var owner = false
    @JvmField var next: BufferSegment? = null
    @JvmField var prev: BufferSegment? = null

    constructor() {
        data = ByteArray(SIZE)
        owner = true
    }

    constructor(data: ByteArray, pos: Int, limit: Int, shared: Boolean, owner: Boolean) {
        this.data = data
        this.pos = pos
        this.limit = limit
        this.shared = shared
        this.owner = owner
    }

    fun dispatch(code: Int, vararg args: Any?): Any? {
        return when (code % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
            // Removes this segment from its list; returns the one after it, or null if it was alone.
            2 -> {
                val result = if (next !== this) next else null
                prev!!.next = next
                next!!.prev = prev
                next = null
                prev = null
                result
            }
            // Inserts the given segment after this one and returns it.
            3 -> {
                val segment = args[0] as BufferSegment
                segment.prev = this
                segment.next = next
                next!!.prev = segment
                next = segment
                segment
            }
            else -> null
        }
    }

    /** Removes this segment from its list (code 2). */
    fun pop(): BufferSegment? = dispatch(2) as BufferSegment?

    companion object {
        const val SIZE = 8192
    }
}
