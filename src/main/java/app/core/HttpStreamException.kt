/*
 * Signals an HTTP/2 stream failure as an IOException tagged with okhttp's ErrorCode. The message
 * is built once, in the constructor call. It is a rebuilt prefix followed by the error code's
 * string form.
 */
package app.core

import java.io.IOException
import okhttp3.internal.http2.ErrorCode

class HttpStreamException(
    @JvmField val errorCode: ErrorCode
) : IOException(HttpStreamException.message(errorCode)) {
    companion object {
        private fun message(errorCode: ErrorCode): String {
            val builder = StringBuilder()
            val first = (MaskSeed.value() xor 0x3e9f).toShort()
            val second = (MaskSeed.value() xor 0x7b29).toShort()
            val codes = IntArray("".length)
            val stream = CharStream("")
            var index = 0
            while (stream.hasNext()) {
                val code = stream.next()
                val strategy = CodeStrategy.forCode(code)
                // Each character is its offset minus (first plus the position), minus second.
                codes[index] = strategy.restore(strategy.offset(code) - (first + index) - second)
                index++
            }
            return builder.append(String(codes, 0, index)).append(errorCode).toString()
        }
    }
}
