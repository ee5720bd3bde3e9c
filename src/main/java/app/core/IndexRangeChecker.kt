/*
 * Checks that a padding count fits within a length and returns the length left after removing it.
 * Otherwise it throws an IOException that quotes both numbers. A separate branch returns the
 * shared Logger from SharedComponents.
 */
package app.core

import java.io.IOException
import java.util.logging.Logger

class IndexRangeChecker {
    private fun dispatchInternal(methodId: Int, vararg args: Any?): Any? = when (methodId % (0xcf39c92e.toInt() xor getIntKey())) {
        1 -> SharedComponents.dispatchStatic(255285) as Logger
        2 -> {
            var length = args[0] as Int
            val flags = args[1] as Int
            val padding = args[2] as Int
            // Flag bit 8 takes one off the length before the check; for example, length 10, flags
            // 8 and padding 4 give 5.
            if (flags and 8 != 0) {
                length--
            }
            // Padding equal to the adjusted length is allowed and yields 0, while padding 11
            // against length 10 throws.
            if (padding <= length) {
                length - padding
            } else {
                val builder = StringBuilder()
                    .append(TextDecoder.decode("", (OffsetSource.current() xor 0x1435).toShort()))
                    .append(padding)
                // Decodes the literal placed between the two values
                val salt = (SaltSource.current() xor 0xfffff23f.toInt()).toShort()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.nextCodePoint()
                    val codec = GlyphCodec.forCodePoint(codePoint)
                    codes[index] = codec.encode(codec.decode(codePoint) - (salt + salt + index))
                    index++
                }
                // The message is a decoded prefix, the padding, the decoded middle text and then
                // the adjusted length, not the original one.
                throw IOException(builder.append(String(codes, 0, index)).append(length).toString())
            }
        }
        else -> null
    }

    @Throws(IOException::class)
    fun dispatch(methodId: Int, vararg args: Any?): Any? = dispatchInternal(methodId, *args)
}
