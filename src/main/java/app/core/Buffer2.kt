package app.core

import java.io.EOFException
import java.nio.ByteBuffer

/**
 * A buffer of bytes in segments (okio's Buffer), both a sink and a source: bytes are written at
 * the tail and read from the head. The copies reach it by the codes of the sink and source
 * interfaces (3208 byte, 345 byte range, 381 UTF-8 text, 3209 read into a buffer, 3294 write from
 * one, ...) and by its own (2 copy, 3 byte, 13 UTF-8 range, 19 byte string, 26 UTF-8, 29 complete bytes,
 * 31 size, 32 set size, 37 byte string, 38/39 bytes, 3121 exhausted).
 */
class Buffer2 : FlushableByteChannel, ByteChannelReader {
    @JvmField var head: BufferSegment? = null
    @JvmField var size: Long = 0L

    /** A tail segment with room for at least [minimumCapacity] bytes. */
    fun writableSegment(minimumCapacity: Int): BufferSegment {
        require(minimumCapacity >= 1 && minimumCapacity <= BufferSegment.SIZE) { "unexpected capacity" }
        val h = head
        if (h == null) {
            val result = SegmentPool.dispatch(2) as BufferSegment
            result.next = result
            result.prev = result
            head = result
            return result
        }
        var tail = h.prev!!
        if (tail.limit + minimumCapacity > BufferSegment.SIZE || !tail.owner) {
            tail = tail.dispatch(3, SegmentPool.dispatch(2) as BufferSegment) as BufferSegment
        }
        return tail
    }

    fun write(source: ByteArray, offset: Int, byteCount: Int): Buffer2 {
        var pos = offset
        val end = offset + byteCount
        while (pos < end) {
            val tail = writableSegment(1)
            val toCopy = minOf(end - pos, BufferSegment.SIZE - tail.limit)
            System.arraycopy(source, pos, tail.data, tail.limit, toCopy)
            pos += toCopy
            tail.limit += toCopy
        }
        size += byteCount.toLong()
        return this
    }

    fun writeUtf8(text: String, beginIndex: Int = 0, endIndex: Int = text.length): Buffer2 {
        val bytes = text.substring(beginIndex, endIndex).toByteArray(Charsets.UTF_8)
        return write(bytes, 0, bytes.size)
    }

    override fun readByte(): Byte {
        if (size == 0L) throw EOFException()
        val segment = head!!
        val b = segment.data[segment.pos++]
        size--
        if (segment.pos == segment.limit) {
            head = segment.dispatch(2) as BufferSegment?
            SegmentPool.dispatch(1, segment)
        }
        return b
    }

    override fun readShort(): Short {
        if (size < 2L) throw EOFException()
        return (((readByte().toInt() and 0xff) shl 8) or (readByte().toInt() and 0xff)).toShort()
    }

    override fun readInt(): Int {
        if (size < 4L) throw EOFException()
        return ((readShort().toInt() and 0xffff) shl 16) or (readShort().toInt() and 0xffff)
    }

    /** Removes and returns up to [byteCount] bytes from the head. */
    fun readByteArray(byteCount: Long = size): ByteArray {
        if (size < byteCount) throw EOFException()
        val result = ByteArray(byteCount.toInt())
        var offset = 0
        while (offset < result.size) {
            val segment = head!!
            val toCopy = minOf(result.size - offset, segment.limit - segment.pos)
            System.arraycopy(segment.data, segment.pos, result, offset, toCopy)
            segment.pos += toCopy
            offset += toCopy
            size -= toCopy.toLong()
            if (segment.pos == segment.limit) {
                head = segment.dispatch(2) as BufferSegment?
                SegmentPool.dispatch(1, segment)
            }
        }
        return result
    }

    /** Moves [byteCount] bytes from the head of [source] to the tail of this buffer. */
    override fun write(source: Buffer2, byteCount: Long) {
        require(source !== this) { "source == this" }
        write(source.readByteArray(byteCount), 0, byteCount.toInt())
    }

    /** Source read: moves up to [byteCount] bytes into [sink], or answers -1 when empty. */
    override fun read(sink: Buffer2, byteCount: Long): Long {
        if (size == 0L) return -1L
        val count = minOf(byteCount, size)
        sink.write(this, count)
        return count
    }

    override fun read(dst: ByteBuffer): Int {
        if (size == 0L) return -1
        val bytes = readByteArray(minOf(dst.remaining().toLong(), size))
        dst.put(bytes)
        return bytes.size
    }

    override fun write(source: ByteBuffer): Int {
        val count = source.remaining()
        val bytes = ByteArray(count)
        source.get(bytes)
        write(bytes, 0, count)
        return count
    }

    /** The bytes of full segments, that a buffered sink hands on at once. */
    private fun completeSegmentByteCount(): Long {
        var result = size
        if (result == 0L) return 0L
        val tail = head!!.prev!!
        if (tail.limit < BufferSegment.SIZE && tail.owner) {
            result -= (tail.limit - tail.pos).toLong()
        }
        return result
    }

    override fun flush() {}

    override fun close() {}

    override fun isOpen(): Boolean = true

    override fun timeout(): Timeout = NO_TIMEOUT

    /** Copies [byteCount] bytes from [offset] on into [out], this buffer unchanged (code 2). */
    fun copyTo(out: Buffer2, offset: Long, byteCount: Long): Buffer2 {
        require(offset >= 0L && byteCount >= 0L && offset + byteCount <= size) { "size=$size offset=$offset byteCount=$byteCount" }
        var segment = head
        var skip = offset
        var left = byteCount
        while (left > 0L) {
            val s = segment!!
            val count = s.limit - s.pos
            if (skip >= count) {
                skip -= count
            } else {
                val n = minOf(count - skip, left).toInt()
                out.write(s.data, (s.pos + skip).toInt(), n)
                skip = 0L
                left -= n
            }
            segment = s.next
        }
        return this
    }

    override fun dispatch(i: Int, vararg args: Any?): Any? {
        return when (i % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
            1 -> write(args[0] as Buffer2, (args[0] as Buffer2).size)
            2 -> copyTo(args[0] as Buffer2, args[1] as Long, args[2] as Long)
            22 -> readByteArray()
            2049 -> readByteArray(args[0] as Long)
            3, 3208 -> {
                val segment = writableSegment(1)
                segment.data[segment.limit++] = (args[0] as Int).toByte()
                size++
                this
            }
            4, 204 -> {
                val v = args[0] as Long
                write(ByteArray(8) { n -> (v shr (56 - 8 * n)).toByte() }, 0, 8)
            }
            6, 3329 -> writeUtf8((args[0] as Long).toString())
            7, 2544 -> {
                val v = args[0] as Int
                write(byteArrayOf((v ushr 24).toByte(), (v ushr 16).toByte(), (v ushr 8).toByte(), v.toByte()), 0, 4)
            }
            8, 2649 -> {
                val v = args[0] as Int
                write(byteArrayOf((v ushr 8).toByte(), v.toByte()), 0, 2)
            }
            11, 381 -> writeUtf8(args[0] as String)
            13, 326 -> writeUtf8(args[0] as String, args[1] as Int, args[2] as Int)
            14 -> writeUtf8(String(Character.toChars(args[0] as Int)))
            19 -> ByteString(readByteArray())
            26 -> String(readByteArray(), Charsets.UTF_8)
            29 -> completeSegmentByteCount()
            31 -> size
            32 -> {
                size = args[0] as Long
                null
            }
            37, 191 -> {
                val data = (args[0] as ByteString).data
                write(data, 0, data.size)
            }
            38, 675 -> {
                val data = args[0] as ByteArray
                write(data, 0, data.size)
            }
            39, 345 -> write(args[0] as ByteArray, args[1] as Int, args[2] as Int)
            432 -> this
            779 -> null
            1046 -> null
            1983 -> true
            3120 -> timeout()
            3121 -> size == 0L
            3209 -> read(args[0] as Buffer2, args[1] as Long)
            3288 -> write(args[0] as ByteBuffer)
            3294 -> {
                write(args[0] as Buffer2, args[1] as Long)
                null
            }
            else -> null
        }
    }

    fun invoke(code: Int, vararg args: Any?): Any? = dispatch(code, *args)

    override fun toString(): String = "[size=$size]"

    private companion object {
        val NO_TIMEOUT: Timeout = NoTimeout()
    }
}

/** The buffer under the names some copies use. */
typealias BufferSink = Buffer2
typealias Buffer = Buffer2
typealias ByteTarget = Buffer2
