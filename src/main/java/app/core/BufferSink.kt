package app.core

import java.io.ByteArrayOutputStream

/**
 * A growable in-memory byte buffer (okio's Buffer as the copies use it): the HPACK encoder writes
 * header blocks into it, the request builder percent-encodes through it and request bodies are
 * written to it. Bytes are read from the front in the order they were written.
 */
class BufferSink {
    private var bytes = ByteArrayOutputStream()
    private var readPos = 0

    /** The bytes not read yet. */
    fun size(): Long = (bytes.size() - readPos).toLong()

    fun readByte(): Byte {
        if (readPos >= bytes.size()) throw java.io.EOFException()
        val b = bytes.toByteArray()[readPos]
        readPos++
        return b
    }

    /** Takes all unread bytes out of the buffer. */
    fun readByteArray(): ByteArray {
        val all = bytes.toByteArray()
        val result = all.copyOfRange(readPos, all.size)
        bytes = ByteArrayOutputStream()
        readPos = 0
        return result
    }

    fun dispatch(code: Int, vararg args: Any?): Any? {
        return when (code % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
            3 -> {
                bytes.write(args[0] as Int)
                this
            }
            13 -> {
                val s = args[0] as String
                bytes.write(s.substring(args[1] as Int, args[2] as Int).toByteArray(Charsets.UTF_8))
                this
            }
            14 -> {
                bytes.write(String(Character.toChars(args[0] as Int)).toByteArray(Charsets.UTF_8))
                this
            }
            19 -> ByteString(readByteArray())
            26 -> String(readByteArray(), Charsets.UTF_8)
            37 -> {
                bytes.write((args[0] as ByteString).data)
                this
            }
            345 -> {
                bytes.write(args[0] as ByteArray, args[1] as Int, args[2] as Int)
                this
            }
            3121 -> readPos >= bytes.size()
            else -> null
        }
    }

    fun invoke(code: Int, vararg args: Any?): Any? = dispatch(code, *args)
}
