/*
 * Models a fixed-size byte segment in a circular doubly linked list, whose readable bytes sit
 * between pos and limit of data. createSharedCopy splits a prefix off into a new segment placed
 * before this one, moveToPrev appends bytes to another segment, and compact folds this segment
 * into its predecessor and returns it to SegmentPool. A segment made by makeShared aliases
 * another's array, so bytes are only written into a segment flagged owner, and shifted only when
 * it is not shared.
 */
package app.core

/**
 * A doubly-linked node used for segment management.
 */
class SegmentNode {
    /**
     * Neighbours in the circular list; a node whose next is itself is alone, and removeSelf then
     * returns null.
     */
    @JvmField
    var next: SegmentNode? = null
    @JvmField
    var prev: SegmentNode? = null
    @JvmField
    val data: ByteArray

    /**
     * Start of the readable bytes; moveToPrev and createSharedCopy advance it past the bytes they
     * take.
     */
    @JvmField
    var pos: Int = 0
    /**
     * End of the readable bytes and where new bytes are written; kept at most SIZE.
     */
    @JvmField
    var limit: Int = 0

    /**
     * Set once another segment aliases data, so the bytes before pos cannot be reclaimed by
     * shifting.
     */
    @JvmField
    var shared: Boolean = false
    /**
     * moveToPrev writes only into a segment with this set.
     */
    @JvmField
    var owner: Boolean = false

    /**
     * Fresh segment with its own SIZE-byte array and nothing readable yet.
     */
    constructor() {
        this.data = ByteArray(SIZE)
        this.owner = true
        this.shared = false
    }

    /**
     * Wraps an existing array, as makeShared does to alias this segment's bytes.
     */
    constructor(data: ByteArray, pos: Int, limit: Int, shared: Boolean, owner: Boolean) {
        this.data = data
        this.pos = pos
        this.limit = limit
        this.shared = shared
        this.owner = owner
    }

    // Moves this segment's bytes into the previous segment when they fit, then recycles this one.
    fun compact() {
        val previous = prev
        // Compact needs a distinct predecessor; the check fails on a segment that is its own prev.
        check(previous !== this) {
            val key = (KeySeed.get() xor 0x16b8).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var count = 0
            while (reader.hasMore()) {
                val codePoint = reader.nextCodePoint()
                val codec = CharCodec.forCodePoint(codePoint)
                codes[count] = codec.fromValue(key + key + count + codec.toValue(codePoint))
                count++
            }
            String(codes, 0, count)
        }
        if (!previous!!.owner) return
        val byteCount = limit - pos
        // Free room in previous: space after its limit, plus space before its pos when unshared,
        // since those bytes can be shifted left. Example: limit 8000, pos 500, unshared gives 192
        // + 500 = 692.
        val availableByteCount = SIZE - previous.limit + (if (previous.shared) 0 else previous.pos)
        // Too large to fit, so both segments stay as they are.
        if (byteCount > availableByteCount) return
        moveToPrev(previous, byteCount)
        // Unlinked before being handed back to SegmentPool.
        removeSelf()
        SegmentPool.recycle(this)
    }

    /** Code 2 removes this segment from its list, code 3 inserts the given one after it. */
    fun dispatch(code: Int, vararg args: Any?): Any? = when (code % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
        2 -> removeSelf()
        3 -> pushSegment(args[0] as SegmentNode)
        else -> null
    }

    /**
     * Same as removeSelf.
     */
    fun pop(): SegmentNode? = removeSelf()

    /**
     * Splices this node out by joining prev and next, clears its own links, and returns the
     * following node, or null when it was the only one.
     */
    fun removeSelf(): SegmentNode? {
        val nextNode = next
        val next = if (nextNode === this) null else nextNode
        prev!!.next = nextNode
        nextNode!!.prev = prev
        this.next = null
        this.prev = null
        return next
    }

    /**
     * Inserts segment right after this one and returns it; next must be non-null, so this node
     * must already be linked.
     */
    fun pushSegment(segment: SegmentNode): SegmentNode {
        segment.prev = this
        segment.next = next
        next!!.prev = segment
        next = segment
        return segment
    }

    /**
     * Returns a non-owning view over the same array and range, so writes into either array are
     * seen by both.
     */
    fun makeShared(): SegmentNode {
        shared = true
        return SegmentNode(data, pos, limit, true, false)
    }

    fun createSharedCopy(byteCount: Int): SegmentNode {
        // byteCount must lie between 1 and the number of readable bytes.
        require(byteCount > 0 && byteCount <= limit - pos) {
            TextDecoder.decode(
                "",
                (ShiftSeed.get() xor 0x1231).toShort(),
                (ShiftSeed.get() xor 0x1378).toShort()
            ).toString()
        }
        // Large splits share the array instead of copying; smaller ones copy into a pooled
        // segment. Example: 2000 bytes are shared, 100 bytes are copied.
        val copy = if (byteCount >= 1024) {
            makeShared()
        } else {
            SegmentPool.take().also {
                data.copyInto(it.data, 0, pos, pos + byteCount)
            }
        }
        // The copy's readable range is cut to byteCount from its pos, and this segment skips the
        // same bytes.
        copy.limit = copy.pos + byteCount
        pos += byteCount
        // The copy is linked before this segment, so the split-off bytes stay ahead of the
        // remainder.
        prev!!.pushSegment(copy)
        return copy
    }

    /**
     * Appends byteCount bytes from the front of this segment to sink, first shifting sink's bytes
     * to index 0 when there is no room after its limit.
     */
    fun moveToPrev(sink: SegmentNode, byteCount: Int) {
        check(sink.owner) {
            val key = (MaskSeed.get() xor 0x753d).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var count = 0
            while (reader.hasMore()) {
                val codePoint = reader.nextCodePoint()
                val codec = CharCodec.forCodePoint(codePoint)
                codes[count] = codec.fromValue(codec.toValue(codePoint) - (key + count))
                count++
            }
            String(codes, 0, count)
        }
        if (sink.limit + byteCount > SIZE) {
            if (sink.shared) throw IllegalArgumentException() // cannot shift shared data
            val sinkSize = sink.limit - sink.pos
            if (sinkSize + byteCount > SIZE) throw IllegalArgumentException()

            // Example: sink pos 6000, limit 8000, byteCount 1000 gives 9000 > SIZE, so 2000 bytes
            // move to 0..2000 and the new bytes land at 2000..3000.
            sink.data.copyInto(sink.data, 0, sink.pos, sink.limit)
            sink.limit -= sink.pos
            sink.pos = 0
        }

        data.copyInto(sink.data, sink.limit, pos, pos + byteCount)
        sink.limit += byteCount
        pos += byteCount
    }

    companion object {
        /**
         * Array size, in bytes, made by the no-argument constructor and the bound for all limit
         * checks.
         */
        const val SIZE = 8192
    }
}

/** okio's segment under the name the buffer and the segment pool give it. */
typealias BufferSegment = SegmentNode
