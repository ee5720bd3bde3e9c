/*
 * Adapts a blocking InputStream to a segment-based source. Each read checks the timeout, then
 * copies into the sink's tail segment no more than the space it has left.
 */
package app.core

import java.io.IOException
import java.io.InputStream
import kotlin.math.min

class StreamSource2 constructor(private val source: InputStream, private val timeout: Timeout) :
    TimedCloseable {
    @Throws(IOException::class)
    override fun read(
        sink: Buffer2,
        byteCount: Long,
    ): Long {
        // A negative count fails with a decoded message plus the count. Zero returns before the
        // timeout or the stream is touched.
        require(byteCount >= 0) {
            TextDecoder.decodeSingle("", (PadSeed.value() xor 0x7932).toShort()) + byteCount
        }
        if (byteCount == 0L) return 0L
        try {
            timeout.throwIfReached()
            val tail = sink.writableSegment(1)
            // With 100 bytes free in the tail and byteCount 1000, at most 100 bytes are read.
            val maxToCopy = min(byteCount, (SegmentNode.SIZE - tail.limit).toLong()).toInt()
            val bytesRead = source.read(tail.data, tail.limit, maxToCopy)
            if (bytesRead == -1) {
                // At end of stream an empty tail is unlinked and recycled, so the sink keeps no
                // empty segment.
                if (tail.pos == tail.limit) {
                    sink.head = tail.pop()
                    SegmentPool.recycle(tail)
                }
                return -1
            }
            tail.limit += bytesRead
            sink.size += bytesRead.toLong()
            return bytesRead.toLong()
        } catch (e: AssertionError) {
            if (e.isAndroidGetsocknameError) throw IOException(e)
            throw e
        }
    }

    @Throws(IOException::class)
    override fun close() = source.close()

    override fun timeout(): Timeout = this.timeout

    override fun toString(): String =
        (LabelDecoder.decode("", (SaltSeed.value() xor 0xfffffdc9.toInt()).toShort()) + source + "")
}
