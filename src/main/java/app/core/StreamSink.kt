/*
 * Sink that copies bytes from a segmented buffer into an OutputStream. write first hands the
 * buffer size and the byte count to ByteOps. It then loops over the head segments, writing each
 * one's bytes to the stream, advancing its position and shrinking the buffer size. A drained
 * segment is unlinked and returned to SegmentPool. close, flush, timeout and toString forward
 * through the same dispatch to the stream or the timeout.
 */
package app.core

import java.io.OutputStream

/**
 * Sink that writes buffer segments to an [OutputStream].
 */
class StreamSink(@JvmField val out: OutputStream, @JvmField val timeout: Timeout) : ByteSink {
    // The operation index selects the member that runs.
    override fun dispatch(index: Int, vararg args: Any?): Any? {
        // The case is chosen by the index remainder modulo a key-derived value. The close and
        // flush cases fall through to the final return null.
        when (index % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
            779 -> out.close()
            1046 -> out.flush()
            3120 -> return timeout
            3138 -> {
                val builder = StringBuilder()
                val prefixShift = (PadProvider.getIntKey() xor 0xffffdb63.toInt()).toShort()
                val prefixCodes = IntArray("".length)
                val prefixReader = CodePointReader("")
                var prefixLength = 0
                while (prefixReader.hasNext()) {
                    val codePoint = prefixReader.next()
                    val transform = CharTransform.forCodePoint(codePoint)
                    prefixCodes[prefixLength] = transform.fromValue(
                        transform.toValue(codePoint) - (prefixShift + prefixLength)
                    )
                    prefixLength++
                }
                // The result is a built prefix, then the stream's own toString, then a closing
                // parenthesis.
                return builder.append(String(prefixCodes, 0, prefixLength)).append(out).append(')').toString()
            }
            3294 -> {
                val source = args[0] as Buffer2
                var byteCount = args[1] as Long
                // ByteOps is given the buffer size, offset 0 and byteCount before any byte is
                // copied.
                ByteOps.dispatchBytes(322846, source.dispatch(296597) as Long, 0L, byteCount)
                while (byteCount > 0L) {
                    // The timeout is consulted before each segment copy.
                    timeout.dispatch(300326)
                    // head must be non-null while bytes remain, and the !! throws if the segments
                    // run out first.
                    val head = source.head!!
                    // This copies the smaller of what remains and what the segment holds. For
                    // example, byteCount 10000 against a segment with pos 0 and limit 8192 copies
                    // 8192, then 1808 from the next segment.
                    val toCopy = Math.min(byteCount, (head.limit - head.pos).toLong()).toInt()
                    out.write(head.data, head.pos, toCopy)
                    head.pos += toCopy
                    val copied = toCopy.toLong()
                    byteCount -= copied
                    // The buffer size shrinks by the same amount, so it stays equal to the bytes
                    // left in the segments.
                    source.dispatch(255304, (source.dispatch(75111) as Long) - copied)
                    // A fully consumed segment is removed from the buffer and recycled.
                    if (head.pos == head.limit) {
                        // The head moves to the next segment before the drained one is handed to
                        // the pool, so the buffer no longer reaches the pooled segment.
                        source.head = head.dispatch(232750) as BufferSegment?
                        SegmentPool.dispatch(315337, head)
                    }
                }
            }
            else -> return null
        }
        return null
    }

    override fun close() {
        dispatch(90875)
    }

    override fun flush() {
        dispatch(192500)
    }

    override fun timeout(): Timeout = dispatch(119494) as Timeout

    override fun toString(): String = dispatch(112004) as String

    override fun write(source: Buffer2, byteCount: Long) {
        dispatch(104652, source, byteCount)
    }
}
