package app.core

import java.io.ByteArrayOutputStream
import java.io.OutputStream
import java.lang.reflect.Method

/**
 * HPACK's static Huffman code (RFC 7541, appendix B) for the copied HPACK encoder. The code table
 * and the bit packing are those of the served OkHttp 2 jar, whose Huffman class is package-private,
 * so it is reached by reflection.
 */
class HuffmanCodec private constructor() {
    private val huffman: Any
    private val encodedLength: Method
    private val encode: Method
    private val decode: Method

    init {
        val type = Class.forName("com.squareup.okhttp.internal.framed.Huffman")
        huffman = type.getMethod("get").apply { isAccessible = true }.invoke(null)
        encodedLength = type.getDeclaredMethod("encodedLength", ByteArray::class.java).apply { isAccessible = true }
        encode = type.getDeclaredMethod("encode", ByteArray::class.java, OutputStream::class.java).apply { isAccessible = true }
        decode = type.getDeclaredMethod("decode", ByteArray::class.java).apply { isAccessible = true }
    }

    fun dispatch(code: Int, vararg args: Any?): Any? {
        return when (code % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
            2 -> {
                val out = ByteArrayOutputStream()
                encode.invoke(huffman, (args[0] as ByteString).data, out)
                (args[1] as BufferSink).dispatch(37, ByteString(out.toByteArray()))
                null
            }
            3 -> encodedLength.invoke(huffman, (args[0] as ByteString).data) as Int
            4 -> decode.invoke(huffman, args[0] as ByteArray) as ByteArray
            else -> null
        }
    }

    companion object {
        @JvmField
        val INSTANCE = HuffmanCodec()
    }
}
