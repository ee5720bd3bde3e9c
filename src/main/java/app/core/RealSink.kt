package app.core

import java.io.EOFException
import java.nio.ByteBuffer

/**
 * A source with a buffer of its own (okio's RealBufferedSource) over [source]: reads fill the
 * buffer a segment at a time and are answered from it.
 */
class RealSink(@JvmField val source: TimedCloseable) : ByteChannelReader {
    @JvmField val buffer = Buffer2()
    private var closed = false

    /** Fills the buffer to at least [byteCount] bytes, or answers false at the end of the source. */
    private fun request(byteCount: Long): Boolean {
        check(!closed) { "closed" }
        while (buffer.size < byteCount) {
            if (source.read(buffer, BufferSegment.SIZE.toLong()) == -1L) return false
        }
        return true
    }

    private fun require(byteCount: Long) {
        if (!request(byteCount)) throw EOFException()
    }

    override fun read(sink: Buffer2, byteCount: Long): Long {
        if (buffer.size == 0L && source.read(buffer, BufferSegment.SIZE.toLong()) == -1L) return -1L
        return buffer.read(sink, minOf(byteCount, buffer.size))
    }

    override fun read(dst: ByteBuffer): Int {
        if (buffer.size == 0L && source.read(buffer, BufferSegment.SIZE.toLong()) == -1L) return -1
        return buffer.read(dst)
    }

    override fun readByte(): Byte {
        require(1L)
        return buffer.readByte()
    }

    override fun readShort(): Short {
        require(2L)
        return buffer.readShort()
    }

    override fun readInt(): Int {
        require(4L)
        return buffer.readInt()
    }

    override fun isOpen(): Boolean = !closed

    override fun close() {
        if (closed) return
        closed = true
        source.close()
        buffer.readByteArray()
    }

    override fun timeout(): Timeout = source.timeout()

    override fun dispatch(i: Int, vararg args: Any?): Any? {
        return when (i % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
            432 -> buffer
            2049 -> {
                require(args[0] as Long)
                buffer.readByteArray(args[0] as Long)
            }
            779 -> close()
            1983 -> isOpen()
            3120 -> timeout()
            3121 -> !request(1L)
            2216 -> request(args[0] as Long)
            3209 -> read(args[0] as Buffer2, args[1] as Long)
            else -> null
        }
    }

    override fun toString(): String = "buffer($source)"
}
