package app.core

import java.io.IOException
import okhttp3.internal.http2.ErrorCode

/**
 * Writes the frames of an HTTP/2 connection (OkHttp's Http2Writer) to the socket's sink, header blocks
 * encoded by the copied [HpackEncoder]. Codes its callers use: 5 a stream reset, 7 a window update.
 */
class Http2Writer(private val sink: FlushableByteChannel, private val client: Boolean) {
    private val hpackBuffer = Buffer2()
    @JvmField var maxFrameSize = Http2Reader.INITIAL_MAX_FRAME_SIZE
    private var closed = false
    @JvmField val hpackWriter = HpackEncoder(4096, true, hpackBuffer)

    @Synchronized fun connectionPreface() {
        if (closed) throw IOException("closed")
        if (!client) return
        val preface = Buffer2().writeUtf8(Http2Reader.CONNECTION_PREFACE)
        sink.write(preface, preface.size)
        sink.flush()
    }

    /** Takes the peer's settings (frame size, header table size) and acknowledges them. */
    @Synchronized fun applyAndAckSettings(peerSettings: IndexedFlagSet) {
        if (closed) throw IOException("closed")
        maxFrameSize = peerSettings.dispatch(5, maxFrameSize) as Int
        if (peerSettings.dispatch(2) as Int != -1) hpackWriter.dispatch(1, peerSettings.dispatch(2) as Int)
        frameHeader(0, 0, Http2Reader.TYPE_SETTINGS, Http2Reader.FLAG_ACK)
        sink.flush()
    }

    @Synchronized fun flush() {
        if (closed) throw IOException("closed")
        sink.flush()
    }

    @Synchronized fun rstStream(streamId: Int, errorCode: ErrorCode) {
        if (closed) throw IOException("closed")
        frameHeader(streamId, 4, Http2Reader.TYPE_RST_STREAM, 0)
        sink.dispatch(2544, errorCode.httpCode)
        sink.flush()
    }

    fun resetStream(streamId: Int, errorCode: ErrorCode) = rstStream(streamId, errorCode)

    @Synchronized fun data(outFinished: Boolean, streamId: Int, source: Buffer2?, byteCount: Int) {
        if (closed) throw IOException("closed")
        frameHeader(streamId, byteCount, Http2Reader.TYPE_DATA, if (outFinished) Http2Reader.FLAG_END_STREAM else 0)
        if (byteCount > 0) sink.write(source!!, byteCount.toLong())
    }

    @Synchronized fun settings(settings: IndexedFlagSet) {
        if (closed) throw IOException("closed")
        frameHeader(0, (settings.dispatch(9) as Int) * 6, Http2Reader.TYPE_SETTINGS, 0)
        for (i in 0 until 10) {
            if (!(settings.dispatch(6, i) as Boolean)) continue
            val id = when (i) {
                4 -> 3
                7 -> 4
                else -> i
            }
            sink.dispatch(2649, id)
            sink.dispatch(2544, settings.dispatch(1, i) as Int)
        }
        sink.flush()
    }

    @Synchronized fun ping(ack: Boolean, payload1: Int, payload2: Int) {
        if (closed) throw IOException("closed")
        frameHeader(0, 8, Http2Reader.TYPE_PING, if (ack) Http2Reader.FLAG_ACK else 0)
        sink.dispatch(2544, payload1)
        sink.dispatch(2544, payload2)
        sink.flush()
    }

    @Synchronized fun goAway(lastGoodStreamId: Int, errorCode: ErrorCode, debugData: ByteArray) {
        if (closed) throw IOException("closed")
        frameHeader(0, 8 + debugData.size, Http2Reader.TYPE_GOAWAY, 0)
        sink.dispatch(2544, lastGoodStreamId)
        sink.dispatch(2544, errorCode.httpCode)
        if (debugData.isNotEmpty()) sink.dispatch(675, debugData)
        sink.flush()
    }

    @Synchronized fun windowUpdate(streamId: Int, windowSizeIncrement: Long) {
        if (closed) throw IOException("closed")
        require(windowSizeIncrement != 0L && windowSizeIncrement <= 0x7fffffffL) { "windowSizeIncrement == 0 || > 2^31-1: $windowSizeIncrement" }
        frameHeader(streamId, 4, Http2Reader.TYPE_WINDOW_UPDATE, 0)
        sink.dispatch(2544, windowSizeIncrement.toInt())
        sink.flush()
    }

    /** A HEADERS frame, then CONTINUATION frames for what does not fit in one. */
    @Synchronized fun headers(outFinished: Boolean, streamId: Int, headerBlock: List<Header>) {
        if (closed) throw IOException("closed")
        hpackWriter.writeHeaders(headerBlock)
        val byteCount = hpackBuffer.size
        val length = minOf(maxFrameSize.toLong(), byteCount)
        var flags = if (byteCount == length) Http2Reader.FLAG_END_HEADERS else 0
        if (outFinished) flags = flags or Http2Reader.FLAG_END_STREAM
        frameHeader(streamId, length.toInt(), Http2Reader.TYPE_HEADERS, flags)
        sink.write(hpackBuffer, length)
        var remaining = byteCount - length
        while (remaining > 0L) {
            val chunk = minOf(maxFrameSize.toLong(), remaining)
            remaining -= chunk
            frameHeader(streamId, chunk.toInt(), Http2Reader.TYPE_CONTINUATION, if (remaining == 0L) Http2Reader.FLAG_END_HEADERS else 0)
            sink.write(hpackBuffer, chunk)
        }
    }

    fun frameHeader(streamId: Int, length: Int, type: Int, flags: Int) {
        require(length <= maxFrameSize) { "FRAME_SIZE_ERROR length > $maxFrameSize: $length" }
        require(streamId and 0x80000000.toInt() == 0) { "reserved bit set: $streamId" }
        sink.dispatch(3208, (length ushr 16) and 0xff)
        sink.dispatch(3208, (length ushr 8) and 0xff)
        sink.dispatch(3208, length and 0xff)
        sink.dispatch(3208, type and 0xff)
        sink.dispatch(3208, flags and 0xff)
        sink.dispatch(2544, streamId and 0x7fffffff)
    }

    @Synchronized fun close() {
        closed = true
        sink.close()
    }

    fun dispatch(code: Int, vararg args: Any?): Any? {
        return when (code % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
            5 -> rstStream(args[0] as Int, args[1] as ErrorCode)
            7 -> windowUpdate(args[0] as Int, args[1] as Long)
            else -> null
        }
    }
}
