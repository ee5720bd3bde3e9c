/*
 * Exposes bytes held in a ByteChannelReader's buffer to a caller's sink. It records the buffer's
 * head segment and that segment's position, then on each read passes the sink, the running offset
 * bytesRemaining and a capped count to the buffer, and advances the offset. A read is refused once
 * closed is set, or when the buffer's head segment or its position no longer match what was
 * recorded. close and timeout also go through dispatch.
 */
package app.core

class BufferedSink2(val source: ByteChannelReader) : TimedCloseable {
    val buffer = source.dispatch(105544) as BufferSink

    var head = buffer.head
    /**
     * -1 marks that no position was recorded because the buffer had no head segment.
     */
    var headPos = head?.pos ?: -1

    var closed = false
    /**
     * Despite the name, this grows by every read's count and serves as the offset into buffer, so
     * it holds the total bytes returned so far.
     */
    var bytesRemaining = 0L

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        if (i % (0xcf39c92e.toInt() xor ConfigFlags.getIntKey()) == 3209) {
            val sink = os[0] as BufferSink
            val byteCount = os[1] as Long
            // Negative counts are rejected before the closed and head checks run.
            if (byteCount < 0L) throw IllegalArgumentException(
                MessageDecoder.decode("", (ConstSourceD.nextSecureInt() xor 0x2139).toShort()) + byteCount
            )
            if (closed) throw IllegalStateException(
                MaskedDecoder.decode(
                    "",
                    (ConstSourceD.nextSecureInt() xor 0x56a9).toShort(),
                    (ConstSourceD.nextSecureInt() xor 0x4691).toShort()
                )
            )
            // The underlying buffer's head segment must not have moved since it was captured
            if (!(head == null || (head === buffer.head && headPos == buffer.head!!.pos))) error(
                PairKeyDecoder.decode(
                    "",
                    (ConfigUtil.mainClassHash() xor 0x31a4).toShort(),
                    (ConfigUtil.mainClassHash() xor 0x6a9).toShort()
                )
            )
            // A zero-byte request returns 0 without asking the source or touching the buffer.
            if (byteCount == 0L) return 0L
            // The source is asked with one byte past the offset; a false answer ends the read with
            // -1.
            if (!(source.dispatch(249980, bytesRemaining + 1L) as Boolean)) return -1L
            // If the buffer had no head at construction, it is recorded on the first read that
            // gets past the source check, so later reads can compare against it.
            if (head == null) {
                head = buffer.head
                head?.let { headPos = it.pos }
            }
            // Example: a request of 8192 with the buffer reporting 100 and an offset of 40 reads
            // 60.
            val bytesToRead = minOf(
                byteCount,
                (buffer.dispatch(135175) as Long) - bytesRemaining
            )
            buffer.dispatch(
                153916,
                sink,
                bytesRemaining,
                bytesToRead
            )
            bytesRemaining += bytesToRead
            return bytesToRead
        } else {
            if (i % (0xcf39c92e.toInt() xor ConfigFlags.getIntKey()) == 779) {
                closed = true
                return null
            } else if (i % (0xcf39c92e.toInt() xor ConfigFlags.getIntKey()) == 3120) {
                return source.timeout()
            }
        }
        return null
    }

    override fun close() {
        dispatch(128415)
    }

    override fun timeout(): Timeout =
        dispatch(265900) as Timeout
}
