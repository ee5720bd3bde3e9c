package app.core

/**
 * An immutable sequence of bytes: the byte string of the copied HTTP/2 code (header names and
 * values, HPACK literals). [ByteData] is the same type under the name some copies use.
 */
class ByteString(@JvmField val data: ByteArray) : Comparable<ByteString> {

    fun dispatch(code: Int, vararg args: Any?): Any? {
        return when (code % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
            1 -> java.util.Base64.getEncoder().encodeToString(data)
            16 -> ByteString(java.security.MessageDigest.getInstance("SHA-1").digest(data))
            17 -> ByteString(java.security.MessageDigest.getInstance("SHA-256").digest(data))
            18 -> data.size
            19 -> {
                val prefix = args[0] as ByteString
                data.size >= prefix.data.size && data.copyOfRange(0, prefix.data.size).contentEquals(prefix.data)
            }
            20 -> {
                if (data.none { it in 'A'.code.toByte()..'Z'.code.toByte() }) this
                else ByteString(ByteArray(data.size) { i ->
                    val b = data[i]
                    if (b in 'A'.code.toByte()..'Z'.code.toByte()) (b + 32).toByte() else b
                })
            }
            21 -> String(data, Charsets.UTF_8)
            else -> null
        }
    }

    override fun equals(other: Any?): Boolean = other is ByteString && data.contentEquals(other.data)

    override fun hashCode(): Int = data.contentHashCode()

    override fun compareTo(other: ByteString): Int {
        for (i in 0 until minOf(data.size, other.data.size)) {
            val a = data[i].toInt() and 0xff
            val b = other.data[i].toInt() and 0xff
            if (a != b) return a - b
        }
        return data.size - other.data.size
    }

    override fun toString(): String = String(data, Charsets.UTF_8)

    companion object {
        /** The companion, as the certificate hasher and basic credentials name it. */
        val INSTANCE: Companion get() = this
        val factory: Companion get() = this

        operator fun invoke(code: Int, vararg args: Any?): Any? = dispatch(code, *args)

        fun dispatch(code: Int, vararg args: Any?): Any? {
            return when (code % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
                2 -> ByteString((args[0] as String).toByteArray(args[1] as java.nio.charset.Charset))
                3 -> ByteString((args[0] as String).toByteArray(Charsets.UTF_8))
                7 -> {
                    // Bits 1 and 2 of the mask leave the offset at 0 and the count at the rest of the array.
                    val bytes = args[0] as ByteArray
                    val mask = args[3] as Int
                    val offset = if (mask and 1 != 0) 0 else args[1] as Int
                    val count = if (mask and 2 != 0) bytes.size - offset else args[2] as Int
                    ByteString(bytes.copyOfRange(offset, offset + count))
                }
                else -> null
            }
        }
    }
}

typealias ByteData = ByteString

/** The byte string under the name the multipart builder uses. */
typealias DynamicObject = ByteString

/** The byte string under the name the certificate and hex helpers use. */
typealias ByteBlock = ByteString

/** The byte string under the name the buffered sink uses. */
typealias ByteContent = ByteString

/** The byte string factory's static entry (code 7: the bytes of an array range), given the companion first. */
object ByteBlockFactory {
    @JvmStatic
    fun dispatchStatic(code: Int, vararg args: Any?): Any? = ByteString.dispatch(code, *args.copyOfRange(1, args.size))
}
