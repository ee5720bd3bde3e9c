/*
 * Presents bytes spread across several byte arrays as one ByteSequence, using an int table whose
 * first segmentCount entries are each segment's cumulative end offset and whose next segmentCount
 * entries are where each segment's bytes start in its array. Byte reads, range comparisons,
 * copying, hashing and digesting walk this table segment by segment, with SegmentSearch finding
 * the segment that holds a logical offset. For example, with two arrays and the table [3, 7, 2,
 * 0], segment 0 holds logical bytes 0 to 2 from index 2 of the first array, and segment 1 holds
 * bytes 3 to 6 from index 0 of the second.
 */
package app.core

import java.security.MessageDigest

/**
 * The base class is built from a byte array taken from ByteSequence.EMPTY rather than from the
 * segments, so content operations are answered here from the segments.
 */
class SegmentedBytes(
    @Transient @JvmField val segments: Array<ByteArray>,
    @Transient @JvmField val directory: IntArray,
) : ByteSequence(ByteSequence.EMPTY.dispatch(232753) as ByteArray) {

    // Routes an operation code to its handler; unknown codes go to the base class
    private fun handle(code: Int, vararg args: Any?): Any? {
        var result: Any? = null
        // Unmatched cases pass this reduced code, not the original, on to ByteSequence.dispatch.
        val caseCode = code % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())
        when (caseCode) {
            // This case and the other string and sequence conversions leave the work to the
            // ByteSequence returned by another routing code instead of walking the segments.
            1 -> result = (handle(30063) as ByteSequence).dispatch(367893) as String
            3 -> {
                val algorithm = args[0] as String
                // getInstance throws NoSuchAlgorithmException for an unknown name; otherwise each
                // segment's slice is fed in order, so the digest equals that of the concatenated
                // bytes without building them.
                val digest = MessageDigest.getInstance(algorithm)
                val segmentCount = (dispatch(26303) as Array<ByteArray>).size
                var segmentIndex = 0
                var previousEnd = 0
                while (segmentIndex < segmentCount) {
                    val segmentPos = (dispatch(142676) as IntArray)[segmentCount + segmentIndex]
                    val nextEnd = (dispatch(337884) as IntArray)[segmentIndex]
                    // The slice length is this segment's end minus the previous one; with the
                    // example table that is 3 bytes from index 2, then 4 bytes from index 0.
                    digest.update((dispatch(195233) as Array<ByteArray>)[segmentIndex], segmentPos, nextEnd - previousEnd)
                    segmentIndex++
                    previousEnd = nextEnd
                }
                val digestBytes = digest.digest()
                result = ByteSequence(digestBytes)
            }
            // The total size is the last cumulative end, 7 in the example.
            7 -> result = (dispatch(67596) as IntArray)[(dispatch(60089) as Array<ByteArray>).size - 1]
            9 -> result = (handle(30063) as ByteSequence).dispatch(330361) as String
            10 -> result = dispatch(153937) as ByteArray
            11 -> {
                val pos = args[0] as Int
                ByteArrayOps.dispatchStatic(
                    322846,
                    (dispatch(371670) as IntArray)[(dispatch(292837) as Array<ByteArray>).size - 1].toLong(),
                    pos.toLong(),
                    1L
                )
                val segment = SegmentSearch.dispatchStatic(120130, this, pos) as Int
                // Subtracting the previous segment's end and adding the segment's start turns pos
                // into an array index: pos 5 in the example falls in segment 1, giving 5 - 3 + 0,
                // index 2 of the second array.
                val segmentOffset = if (segment == 0) 0 else (dispatch(63842) as IntArray)[segment - 1]
                val segmentPos = (dispatch(82612) as IntArray)[(dispatch(86367) as Array<ByteArray>).size + segment]
                result = (dispatch(191479) as Array<ByteArray>)[segment][pos - segmentOffset + segmentPos]
            }
            12 -> {
                var offset = args[0] as Int
                val other = args[1] as ByteSequence
                var otherOffset = args[2] as Int
                val byteCount = args[3] as Int
                var matched = false
                // Only this sequence's range is checked here; the other side's bounds are left to
                // other's own comparison. A byteCount of 0 at a valid offset returns true because
                // the loop ends at once.
                if (offset >= 0 && offset <= (dispatch(221504) as Int) - byteCount) {
                    val end = byteCount + offset
                    var segment = SegmentSearch.dispatchStatic(120130, this, offset) as Int
                    while (true) {
                        if (offset >= end) {
                            matched = true
                            break
                        }
                        val segmentOffset = if (segment == 0) {
                            0
                        } else {
                            (dispatch(360408) as IntArray)[segment - 1]
                        }
                        val segmentSize = (dispatch(229018) as IntArray)[segment] - segmentOffset
                        val segmentPos = (dispatch(90120) as IntArray)[(dispatch(334131) as Array<ByteArray>).size + segment]
                        // count stops at whichever comes first, the requested end or the segment's
                        // end: offset 2 with byteCount 4 in the example compares 1 byte in segment
                        // 0, then 3 in segment 1.
                        val count = Math.min(end, segmentSize + segmentOffset) - offset
                        val data = (dispatch(45073) as Array<ByteArray>)[segment]
                        // The first mismatching slice breaks out with matched still false.
                        if (!(other.dispatch(356643, otherOffset, data, segmentPos + (offset - segmentOffset), count) as Boolean)) {
                            break
                        }
                        otherOffset += count
                        offset += count
                        segment++
                    }
                }
                result = matched
            }
            13 -> {
                var offset = args[0] as Int
                val other = args[1] as ByteArray
                var otherOffset = args[2] as Int
                val byteCount = args[3] as Int
                var matched = false
                // Both ranges are checked before any segment is read, and a failed check returns
                // false rather than throwing.
                if (offset >= 0 && offset <= (dispatch(71344) as Int) - byteCount && otherOffset >= 0
                    && otherOffset <= other.size - byteCount
                ) {
                    val end = byteCount + offset
                    var segment = SegmentSearch.dispatchStatic(120130, this, offset) as Int
                    while (true) {
                        if (offset >= end) {
                            matched = true
                            break
                        }
                        val segmentOffset = if (segment == 0) {
                            0
                        } else {
                            (dispatch(56334) as IntArray)[segment - 1]
                        }
                        val segmentSize = (dispatch(18794) as IntArray)[segment] - segmentOffset
                        val segmentPos = (dispatch(48826) as IntArray)[(dispatch(11287) as Array<ByteArray>).size + segment]
                        val count = Math.min(end, segmentSize + segmentOffset) - offset
                        // Each slice of this sequence is compared with the matching part of other
                        // through ByteArrayOps, segment by segment as above.
                        if (!(ByteArrayOps.dispatchStatic(
                                259027, (dispatch(108891) as Array<ByteArray>)[segment],
                                segmentPos + (offset - segmentOffset), other, otherOffset, count
                            ) as Boolean)
                        ) {
                            break
                        }
                        otherOffset += count
                        offset += count
                        segment++
                    }
                }
                result = matched
            }
            20 -> result = (handle(30063) as ByteSequence).dispatch(217752) as ByteSequence
            22 -> {
                val buffer = args[0] as SegmentBuffer
                var offset = args[1] as Int
                val byteCount = args[2] as Int
                val end = byteCount + offset
                var segment = SegmentSearch.dispatchStatic(120130, this, offset) as Int
                // Each slice becomes a BufferSegment over the same array and joins the buffer's
                // circular linked list: an empty buffer gets one segment linked to itself,
                // otherwise it is handed to the segment before head, the tail of the ring.
                while (offset < end) {
                    val segmentOffset = if (segment == 0) {
                        0
                    } else {
                        (dispatch(60088) as IntArray)[segment - 1]
                    }
                    val segmentSize = (dispatch(337884) as IntArray)[segment] - segmentOffset
                    val segmentPos = (dispatch(221510) as IntArray)[(dispatch(198987) as Array<ByteArray>).size + segment]
                    val count = Math.min(end, segmentSize + segmentOffset) - offset
                    val start = segmentPos + (offset - segmentOffset)
                    val data = (dispatch(262805) as Array<ByteArray>)[segment]
                    // shares the segment's bytes instead of copying them
                    val newSegment = BufferSegment(data, start, start + count, true, false)
                    val head = buffer.head
                    if (head == null) {
                        newSegment.prev = newSegment
                        newSegment.next = newSegment
                        buffer.head = newSegment
                    } else {
                        head.prev!!.dispatch(93853, newSegment)
                    }
                    offset += count
                    segment++
                }
                // After all slices are linked, a long counter read from the buffer is written back
                // increased by byteCount.
                buffer.dispatch(277828, (buffer.dispatch(176469) as Long) + byteCount)
            }
            23 -> {
                // The result is a new array of the total size, filled slice by slice with
                // copyInto, so changes to it do not reach the segment arrays.
                val bytes = ByteArray(dispatch(191472) as Int)
                result = bytes
                val segmentCount = (dispatch(183971) as Array<ByteArray>).size
                var segmentIndex = 0
                var previousEnd = 0
                var resultPos = 0
                while (segmentIndex < segmentCount) {
                    val segmentPos = (dispatch(345392) as IntArray)[segmentCount + segmentIndex]
                    val nextEnd = (dispatch(41318) as IntArray)[segmentIndex]
                    val data = (dispatch(153939) as Array<ByteArray>)[segmentIndex]
                    val count = nextEnd - previousEnd
                    data.copyInto(bytes, resultPos, segmentPos, segmentPos + count)
                    resultPos += count
                    segmentIndex++
                    previousEnd = nextEnd
                }
            }
            24 -> result = directory
            25 -> result = segments
            31 -> result = ByteSequence(dispatch(307851) as ByteArray)
            973 -> {
                val other = args[0]
                var equal = true
                // Equal when other is this object, or a ByteSequence of the same size whose bytes
                // all match from offset 0; anything else, null included, is unequal.
                if (other !== this) {
                    if (other is ByteSequence) {
                        if ((other.dispatch(30050) as Int) == (dispatch(240274) as Int)) {
                            val size = dispatch(3772) as Int
                            if (!(dispatch(153926, 0, other, 0, size) as Boolean)) {
                                equal = false
                            }
                        } else {
                            equal = false
                        }
                    } else {
                        equal = false
                    }
                }
                result = equal
            }
            1793 -> {
                var hash = dispatch(255278) as Int
                // computed once and cached
                if (hash == 0) {
                    val segmentCount = (dispatch(341639) as Array<ByteArray>).size
                    var segmentIndex = 0
                    // The hash starts at 1 and becomes 31 * hash + byte over every byte in order,
                    // the same rule as java.util.Arrays.hashCode on the concatenated bytes; a
                    // result of 0 looks the same as not yet computed, so it is recomputed on each
                    // call.
                    hash = 1
                    var previousEnd = 0
                    while (segmentIndex < segmentCount) {
                        var segmentPos = (dispatch(176462) as IntArray)[segmentCount + segmentIndex]
                        val nextEnd = (dispatch(142676) as IntArray)[segmentIndex]
                        val data = (dispatch(33811) as Array<ByteArray>)[segmentIndex]
                        val limit = nextEnd - previousEnd + segmentPos
                        while (segmentPos < limit) {
                            hash = hash * 31 + data[segmentPos]
                            segmentPos++
                        }
                        segmentIndex++
                        previousEnd = nextEnd
                    }
                    dispatch(15030, hash)
                }
                result = hash
            }
            3138 -> result = (handle(30063) as ByteSequence).toString()
            else -> return super.dispatch(caseCode, *args)
        }
        return result
    }

    override fun dispatch(code: Int, vararg args: Any?): Any? = handle(code, *args)

    override fun equals(other: Any?): Boolean = handle(312555, other) as Boolean

    override fun hashCode(): Int = handle(264573) as Int

    override fun toString(): String = handle(123266) as String
}
