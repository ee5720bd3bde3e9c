package app.core

import java.nio.charset.Charset

/**
 * A media type of a request or response body of the copied HTTP client (OkHttp's MediaType), such
 * as `application/json; charset=utf-8`: its type, subtype and charset parameter.
 */
class ByteSource2 private constructor(
    private val mediaType: String,
    @JvmField val type: String,
    @JvmField val subtype: String,
    private val charset: String?
) {
    /** The charset parameter, or [defaultValue] when there is none or it is unknown. */
    @JvmOverloads
    fun charset(defaultValue: Charset? = null): Charset? =
        try {
            if (charset != null) Charset.forName(charset) else defaultValue
        } catch (e: IllegalArgumentException) {
            defaultValue
        }

    override fun equals(other: Any?): Boolean = other is ByteSource2 && other.mediaType == mediaType

    override fun hashCode(): Int = mediaType.hashCode()

    override fun toString(): String = mediaType

    /** Case 2: the type, such as `multipart`. */
    fun invoke(code: Int, vararg args: Any?): Any? =
        if (code % (0xcf39c92e.toInt() xor SeedProvider.getIntKey()) == 2) type else null

    companion object {
        private val TYPE_SUBTYPE = Regex("([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)/([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)")
        private val PARAMETER = Regex(";\\s*([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)=(\"[^\"]*\"|[^;\\s]*)")

        /** Case 8: parses a media type; throws IllegalArgumentException if it is not one. */
        @JvmStatic
        fun dispatch(code: Int, vararg args: Any?): Any? {
            return when (code % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
                2 -> try { parse(args[0] as String) } catch (e: IllegalArgumentException) { null }
                8 -> parse(args[0] as String)
                else -> null
            }
        }

        private fun parse(text: String): ByteSource2 {
            val typeSubtype = TYPE_SUBTYPE.matchAt(text, 0)
                ?: throw IllegalArgumentException("No subtype found for: \"$text\"")
            var charset: String? = null
            var pos = typeSubtype.range.last + 1
            while (pos < text.length) {
                val parameter = PARAMETER.matchAt(text, pos)
                    ?: throw IllegalArgumentException("Parameter is not formatted correctly: \"${text.substring(pos)}\" for: \"$text\"")
                if (parameter.groupValues[1].equals("charset", ignoreCase = true)) {
                    charset = parameter.groupValues[2].trim('"')
                }
                pos = parameter.range.last + 1
            }
            return ByteSource2(text, typeSubtype.groupValues[1].lowercase(), typeSubtype.groupValues[2].lowercase(), charset)
        }
    }
}
