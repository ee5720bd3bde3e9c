package app.core

import java.io.ByteArrayOutputStream

/**
 * A growable in-memory byte buffer that the copied HTTP/2 code writes frames and header blocks into
 * (okio's Buffer as the HPACK encoder uses it).
 */
class BufferSink {
    private var bytes = ByteArrayOutputStream()

    fun dispatch(code: Int, vararg args: Any?): Any? {
        return when (code % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
            3 -> {
                bytes.write(args[0] as Int)
                this
            }
            19 -> {
                val result = ByteString(bytes.toByteArray())
                bytes = ByteArrayOutputStream()
                result
            }
            37 -> {
                bytes.write((args[0] as ByteString).data)
                this
            }
            else -> null
        }
    }
}
