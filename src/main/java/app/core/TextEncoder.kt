package app.core

import java.nio.charset.Charset

/**
 * HttpUrl's canonicalizer (OkHttp's `canonicalize`), static code 11 with the arguments (receiver,
 * input, pos, limit, encode set, already encoded, strict, plus is space, unicode allowed, charset,
 * mask): percent-encodes each code point of input[pos, limit) that is a control, non-ASCII (unless
 * allowed), in the encode set, a '%' not kept as already encoded, or a '+' when plus is space; the
 * mask's bits stand for the omitted arguments. [Encoder] is the same under the URL parser's name.
 */
object TextEncoder {
    @JvmStatic
    fun callStatic(code: Int, vararg args: Any?): Any? {
        if (code % (0xcf39c92e.toInt() xor SeedProvider.getIntKey()) != 11) return null
        val input = args[1] as String
        val mask = args[10] as Int
        return canonicalize(
            input,
            if (mask and 1 != 0) 0 else args[2] as Int,
            if (mask and 2 != 0) input.length else args[3] as Int,
            args[4] as String,
            mask and 8 == 0 && args[5] as Boolean,
            mask and 16 == 0 && args[6] as Boolean,
            mask and 32 == 0 && args[7] as Boolean,
            mask and 64 == 0 && args[8] as Boolean,
            if (mask and 128 != 0) null else args[9] as Charset?
        )
    }

    fun dispatch(code: Int, vararg args: Any?): Any? = callStatic(code, *args)

    private fun canonicalize(
        input: String, pos: Int, limit: Int, encodeSet: String, alreadyEncoded: Boolean, strict: Boolean,
        plusIsSpace: Boolean, unicodeAllowed: Boolean, charset: Charset?
    ): String {
        val out = StringBuilder()
        var i = pos
        while (i < limit) {
            val codePoint = input.codePointAt(i)
            val text = String(Character.toChars(codePoint))
            if (alreadyEncoded && (codePoint == '\t'.code || codePoint == '\n'.code || codePoint == 0x0c || codePoint == '\r'.code)) {
                // dropped
            } else if (codePoint == '+'.code && plusIsSpace) {
                out.append(if (alreadyEncoded) "+" else "%2B")
            } else if (codePoint < 0x20 || codePoint == 0x7f || codePoint >= 0x80 && !unicodeAllowed ||
                encodeSet.indexOf(text) >= 0 ||
                codePoint == '%'.code && (!alreadyEncoded || strict && !isPercentEncoded(input, i, limit))
            ) {
                for (b in text.toByteArray(charset ?: Charsets.UTF_8)) {
                    val v = b.toInt() and 0xff
                    out.append('%').append(HEX_DIGITS[v shr 4]).append(HEX_DIGITS[v and 0xf])
                }
            } else {
                out.append(text)
            }
            i += Character.charCount(codePoint)
        }
        return out.toString()
    }

    private fun isPercentEncoded(input: String, pos: Int, limit: Int): Boolean =
        pos + 2 < limit && input[pos] == '%' && Character.digit(input[pos + 1], 16) != -1 &&
            Character.digit(input[pos + 2], 16) != -1

    private const val HEX_DIGITS = "0123456789ABCDEF"
}

/** The canonicalizer under the name the URL parser gives it. */
typealias Encoder = TextEncoder

/** HttpUrl's companion, the receiver the form builder hands the canonicalizer. */
object TextEncoders {
    @JvmField
    val DEFAULT: Any = Codec.defaultCodec
}
