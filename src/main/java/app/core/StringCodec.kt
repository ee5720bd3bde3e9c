/*
 * Converts a String to bytes and bytes back to a String with CharsetHolder.charset, chosen by key
 * in convertString, so a round trip uses one charset throughout. The many named decode helpers
 * only forward to TextDecoder.decode. Those with one key call the one-key overload and those with
 * two keys call the two-key overload, so equal arguments give equal results whichever name is
 * used.
 */
package app.core

/**
 * Converts between strings and bytes with a fixed charset.
 */
object StringCodec {
    @JvmStatic
    fun convertString(k: Int, vararg args: Any?): Any? = when (k % (0xCF39C92E.toInt() xor DispatchKey.value())) {
        // The non-null cast throws when the argument is null or not a String.
        1 -> { val string = args[0] as String
            string.toByteArray(CharsetHolder.charset)
        }
        // Same rule here: args[0] must be a non-null ByteArray.
        2 -> { val bytes = args[0] as ByteArray
            String(bytes, CharsetHolder.charset)
        }
        else -> null
    }

    /**
     * Every one-key helper below makes this same call.
     */
    @JvmStatic
    fun decode(text: String, key: Short): String = TextDecoder.decode(text, key)

    /**
     * Every two-key helper below makes this same two-key call.
     */
    @JvmStatic
    fun decode(text: String, key: Short, key2: Short): String = TextDecoder.decode(text, key, key2)

    @JvmStatic
    fun decodeKeyed(text: String, key: Short): String = TextDecoder.decode(text, key)

    @JvmStatic
    fun decodeKeyed(text: String, key: Short, key2: Short): String = TextDecoder.decode(text, key, key2)

    @JvmStatic
    fun decodeMasked(text: String, key: Short, key2: Short): String = TextDecoder.decode(text, key, key2)

    @JvmStatic
    fun decodeMessage(text: String, key: Short, key2: Short): String = TextDecoder.decode(text, key, key2)

    @JvmStatic
    fun decodeName(text: String, key: Short, key2: Short): String = TextDecoder.decode(text, key, key2)

    @JvmStatic
    fun decodePair(text: String, key: Short, key2: Short): String = TextDecoder.decode(text, key, key2)

    @JvmStatic
    fun decodeShifted(text: String, key: Short): String = TextDecoder.decode(text, key)

    @JvmStatic
    fun decodeString(text: String, key: Short): String = TextDecoder.decode(text, key)

    @JvmStatic
    fun decodeString(text: String, key: Short, key2: Short): String = TextDecoder.decode(text, key, key2)

    @JvmStatic
    fun decodeVariant(text: String, key: Short): String = TextDecoder.decode(text, key)

    @JvmStatic
    fun decodeWithMask(text: String, key: Short, key2: Short): String = TextDecoder.decode(text, key, key2)

    @JvmStatic
    fun decryptString(text: String, key: Short): String = TextDecoder.decode(text, key)

    @JvmStatic
    fun unmask(text: String, key: Short): String = TextDecoder.decode(text, key)

    @JvmStatic
    fun unscramble(text: String, key: Short): String = TextDecoder.decode(text, key)
}
