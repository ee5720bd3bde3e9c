package app.core

/**
 * Converts between strings and bytes with a fixed charset.
 */
object StringCodec {
    @JvmStatic
    fun convertString(k: Int, vararg args: Any?): Any? = when (k % (0xCF39C92E.toInt() xor DispatchKey.value())) {
        1 -> { val string = args[0] as String
            string.toByteArray(CharsetHolder.charset)
        }
        2 -> { val bytes = args[0] as ByteArray
            String(bytes, CharsetHolder.charset)
        }
        else -> null
    }
}
