package app.core

import java.io.EOFException
import java.io.IOException
import okhttp3.internal.http2.ErrorCode

/**
 * Reads the frames of an HTTP/2 connection (OkHttp's Http2Reader) from the socket's source and hands
 * each to its handler, the tree's [FrameWriter] (headers, push promises, settings acks; the rest by
 * the handler's codes 2 data, 3 stream reset, 4 settings, 5 ping, 6 go away, 7 window update).
 * A header block (with its CONTINUATION frames) is decoded by [HpackReader].
 */
class Http2Reader(private val source: ByteChannelReader, private val client: Boolean) {
    private val hpackReader = HpackReader(4096)

    /** Reads the server's preface: its first frame must be SETTINGS. */
    fun readConnectionPreface(handler: FrameWriter) {
        if (client) {
            if (!nextFrame(true, handler)) throw IOException("Required SETTINGS preface not received")
        } else {
            val preface = readBytes(source, CONNECTION_PREFACE.length.toLong())
            if (String(preface, Charsets.UTF_8) != CONNECTION_PREFACE) throw IOException("Expected a connection header")
        }
    }

    /** Reads one frame and hands it to [handler]; false at the end of the source. */
    fun nextFrame(requireSettings: Boolean, handler: FrameWriter): Boolean {
        val b0: Int
        try {
            b0 = source.readByte().toInt() and 0xff
        } catch (_: EOFException) {
            return false
        }
        val length = (b0 shl 16) or ((source.readByte().toInt() and 0xff) shl 8) or (source.readByte().toInt() and 0xff)
        if (length > INITIAL_MAX_FRAME_SIZE) throw IOException("FRAME_SIZE_ERROR: $length")
        val type = source.readByte().toInt() and 0xff
        if (requireSettings && type != TYPE_SETTINGS) throw IOException("Expected a SETTINGS frame but was $type")
        val flags = source.readByte().toInt() and 0xff
        val streamId = source.readInt() and 0x7fffffff
        when (type) {
            TYPE_DATA -> readData(handler, length, flags, streamId)
            TYPE_HEADERS -> readHeaders(handler, length, flags, streamId)
            TYPE_PRIORITY -> skip(source, length.toLong())
            TYPE_RST_STREAM -> {
                if (length != 4) throw IOException("TYPE_RST_STREAM length: $length != 4")
                val code = source.readInt()
                val errorCode = ErrorCode.values().find { it.httpCode == code } ?: throw IOException("TYPE_RST_STREAM unexpected error code: $code")
                handler.call(3, streamId, errorCode)
            }
            TYPE_SETTINGS -> readSettings(handler, length, flags, streamId)
            TYPE_PUSH_PROMISE -> {
                val padding = if (flags and FLAG_PADDED != 0) source.readByte().toInt() and 0xff else 0
                val promisedStreamId = source.readInt() and 0x7fffffff
                val block = readHeaderBlock(lengthWithoutPadding(length - 4, flags, padding), padding, flags, streamId)
                handler.pushPromise(streamId, promisedStreamId, block)
            }
            TYPE_PING -> {
                if (length != 8) throw IOException("TYPE_PING length != 8: $length")
                val payload1 = source.readInt()
                val payload2 = source.readInt()
                handler.call(5, flags and FLAG_ACK != 0, payload1, payload2)
            }
            TYPE_GOAWAY -> {
                if (length < 8) throw IOException("TYPE_GOAWAY length < 8: $length")
                val lastStreamId = source.readInt()
                val code = source.readInt()
                val errorCode = ErrorCode.values().find { it.httpCode == code } ?: throw IOException("TYPE_GOAWAY unexpected error code: $code")
                val debugData = readBytes(source, (length - 8).toLong())
                handler.call(6, lastStreamId, errorCode, debugData)
            }
            TYPE_WINDOW_UPDATE -> {
                if (length != 4) throw IOException("TYPE_WINDOW_UPDATE length !=4: $length")
                val increment = source.readInt().toLong() and 0x7fffffffL
                if (increment == 0L) throw IOException("windowSizeIncrement was 0")
                handler.call(7, streamId, increment)
            }
            else -> skip(source, length.toLong())
        }
        return true
    }

    private fun readData(handler: FrameWriter, length: Int, flags: Int, streamId: Int) {
        if (streamId == 0) throw IOException("PROTOCOL_ERROR: TYPE_DATA streamId == 0")
        val inFinished = flags and FLAG_END_STREAM != 0
        if (flags and FLAG_COMPRESSED != 0) throw IOException("PROTOCOL_ERROR: FLAG_COMPRESSED without SETTINGS_COMPRESS_DATA")
        val padding = if (flags and FLAG_PADDED != 0) source.readByte().toInt() and 0xff else 0
        handler.call(2, inFinished, streamId, source, lengthWithoutPadding(length, flags, padding))
        skip(source, padding.toLong())
    }

    private fun readHeaders(handler: FrameWriter, length: Int, flags: Int, streamId: Int) {
        if (streamId == 0) throw IOException("PROTOCOL_ERROR: TYPE_HEADERS streamId == 0")
        val endStream = flags and FLAG_END_STREAM != 0
        val padding = if (flags and FLAG_PADDED != 0) source.readByte().toInt() and 0xff else 0
        var remaining = length
        if (flags and FLAG_PRIORITY != 0) {
            skip(source, 5L)
            remaining -= 5
        }
        val block = readHeaderBlock(lengthWithoutPadding(remaining, flags, padding), padding, flags, streamId)
        handler.headers(endStream, streamId, -1, block)
    }

    /** The header block of a frame and the CONTINUATION frames that follow it, decoded. */
    private fun readHeaderBlock(length: Int, padding: Int, flags: Int, streamId: Int): List<Header> {
        val block = Buffer2()
        readFully(source, block, length.toLong())
        skip(source, padding.toLong())
        var endHeaders = flags and FLAG_END_HEADERS != 0
        while (!endHeaders) {
            val next = ((source.readByte().toInt() and 0xff) shl 16) or ((source.readByte().toInt() and 0xff) shl 8) or
                (source.readByte().toInt() and 0xff)
            val type = source.readByte().toInt() and 0xff
            val nextFlags = source.readByte().toInt() and 0xff
            val id = source.readInt() and 0x7fffffff
            if (type != TYPE_CONTINUATION) throw IOException("$type != TYPE_CONTINUATION")
            if (id != streamId) throw IOException("TYPE_CONTINUATION streamId changed")
            readFully(source, block, next.toLong())
            endHeaders = nextFlags and FLAG_END_HEADERS != 0
        }
        return hpackReader.readHeaders(block)
    }

    private fun readSettings(handler: FrameWriter, length: Int, flags: Int, streamId: Int) {
        if (streamId != 0) throw IOException("TYPE_SETTINGS streamId != 0")
        if (flags and FLAG_ACK != 0) {
            if (length != 0) throw IOException("FRAME_SIZE_ERROR ack frame should be empty!")
            handler.ackSettings()
            return
        }
        if (length % 6 != 0) throw IOException("TYPE_SETTINGS length % 6 != 0: $length")
        val settings = IndexedFlagSet()
        for (i in 0 until length step 6) {
            var id = source.readShort().toInt() and 0xffff
            val value = source.readInt()
            when (id) {
                1, 6 -> {}
                2 -> if (value != 0 && value != 1) throw IOException("PROTOCOL_ERROR SETTINGS_ENABLE_PUSH != 0 or 1")
                3 -> id = 4
                4 -> {
                    id = 7
                    if (value < 0) throw IOException("PROTOCOL_ERROR SETTINGS_INITIAL_WINDOW_SIZE > 2^31 - 1")
                }
                5 -> if (value < INITIAL_MAX_FRAME_SIZE || value > 16777215) throw IOException("PROTOCOL_ERROR SETTINGS_MAX_FRAME_SIZE: $value")
            }
            settings.dispatch(8, id, value)
        }
        handler.call(4, false, settings)
    }

    private fun lengthWithoutPadding(length: Int, flags: Int, padding: Int): Int {
        var result = length
        if (flags and FLAG_PADDED != 0) result--
        if (padding > result) throw IOException("PROTOCOL_ERROR padding $padding > remaining length $result")
        return result - padding
    }

    companion object {
        const val CONNECTION_PREFACE = "PRI * HTTP/2.0\r\n\r\nSM\r\n\r\n"
        const val INITIAL_MAX_FRAME_SIZE = 0x4000
        const val TYPE_DATA = 0x0
        const val TYPE_HEADERS = 0x1
        const val TYPE_PRIORITY = 0x2
        const val TYPE_RST_STREAM = 0x3
        const val TYPE_SETTINGS = 0x4
        const val TYPE_PUSH_PROMISE = 0x5
        const val TYPE_PING = 0x6
        const val TYPE_GOAWAY = 0x7
        const val TYPE_WINDOW_UPDATE = 0x8
        const val TYPE_CONTINUATION = 0x9
        const val FLAG_ACK = 0x1
        const val FLAG_END_STREAM = 0x1
        const val FLAG_END_HEADERS = 0x4
        const val FLAG_PADDED = 0x8
        const val FLAG_PRIORITY = 0x20
        const val FLAG_COMPRESSED = 0x20

        /** Moves exactly [byteCount] bytes of [source] into [sink]. */
        @JvmStatic
        fun readFully(source: ByteChannelReader, sink: Buffer2, byteCount: Long) {
            var remaining = byteCount
            while (remaining > 0L) {
                val read = source.read(sink, remaining)
                if (read == -1L) throw EOFException()
                remaining -= read
            }
        }

        @JvmStatic
        fun readBytes(source: ByteChannelReader, byteCount: Long): ByteArray {
            val buffer = Buffer2()
            readFully(source, buffer, byteCount)
            return buffer.readByteArray()
        }

        @JvmStatic
        fun skip(source: ByteChannelReader, byteCount: Long) {
            if (byteCount > 0L) readBytes(source, byteCount)
        }
    }
}

/**
 * Decodes an HPACK header block (OkHttp's Hpack.Reader): indexed fields from the static table
 * ([Lookup]) or its own dynamic table, literal fields with or without indexing, table size updates;
 * Huffman-coded strings through [HuffmanCodec].
 */
class HpackReader(private var maxDynamicTableByteCount: Int) {
    private val dynamicTable = ArrayList<Header>()
    private var dynamicTableByteCount = 0

    @Suppress("UNCHECKED_CAST")
    private val staticTable: Array<Header> get() = Lookup.INSTANCE.dispatch(3) as Array<Header>

    fun readHeaders(block: Buffer2): List<Header> {
        val result = ArrayList<Header>()
        while (block.size > 0L) {
            val b = block.readByte().toInt() and 0xff
            when {
                b == 0x80 -> throw IOException("index == 0")
                b and 0x80 == 0x80 -> result += header(readInt(block, b, 0x7f) - 1)
                b == 0x40 -> insert(result, Header(checkLowercase(readByteString(block)), readByteString(block)))
                b and 0x40 == 0x40 -> insert(result, Header(header(readInt(block, b, 0x3f) - 1).name, readByteString(block)))
                b and 0x20 == 0x20 -> {
                    maxDynamicTableByteCount = readInt(block, b, 0x1f)
                    evictToFit(0)
                }
                b == 0x10 || b == 0 -> result += Header(checkLowercase(readByteString(block)), readByteString(block))
                else -> result += Header(header(readInt(block, b, 0x0f) - 1).name, readByteString(block))
            }
        }
        return result
    }

    /** The header at [index]: the static table first, then the dynamic table, newest first. */
    private fun header(index: Int): Header {
        val static = staticTable
        if (index in static.indices) return static[index]
        val dynamicIndex = index - static.size
        if (dynamicIndex < 0 || dynamicIndex >= dynamicTable.size) throw IOException("Header index too large ${index + 1}")
        return dynamicTable[dynamicTable.size - 1 - dynamicIndex]
    }

    private fun insert(result: MutableList<Header>, entry: Header) {
        result += entry
        val delta = entry.combinedHash
        if (delta > maxDynamicTableByteCount) {
            dynamicTable.clear()
            dynamicTableByteCount = 0
            return
        }
        evictToFit(delta)
        dynamicTable += entry
        dynamicTableByteCount += delta
    }

    private fun evictToFit(incoming: Int) {
        while (dynamicTable.isNotEmpty() && dynamicTableByteCount + incoming > maxDynamicTableByteCount) {
            dynamicTableByteCount -= dynamicTable.removeAt(0).combinedHash
        }
    }

    private fun readInt(block: Buffer2, firstByte: Int, prefixMask: Int): Int {
        val prefix = firstByte and prefixMask
        if (prefix < prefixMask) return prefix
        var result = prefixMask
        var shift = 0
        while (true) {
            val b = block.readByte().toInt() and 0xff
            if (b and 0x80 != 0) {
                result += (b and 0x7f) shl shift
                shift += 7
            } else {
                return result + (b shl shift)
            }
        }
    }

    private fun readByteString(block: Buffer2): ByteString {
        val first = block.readByte().toInt() and 0xff
        val huffmanDecode = first and 0x80 == 0x80
        val length = readInt(block, first, 0x7f)
        val data = block.readByteArray(length.toLong())
        return if (huffmanDecode) ByteString(HuffmanCodec.INSTANCE.dispatch(4, data) as ByteArray) else ByteString(data)
    }

    private fun checkLowercase(name: ByteString): ByteString {
        for (b in name.data) {
            if (b in 'A'.code.toByte()..'Z'.code.toByte()) throw IOException("PROTOCOL_ERROR response malformed: mixed case name: $name")
        }
        return name
    }
}
