package app.core

/**
 * An immutable sequence of bytes: the byte string of the copied HTTP/2 code (header names and
 * values, HPACK literals). [ByteData] is the same type under the name some copies use.
 */
class ByteString(@JvmField val data: ByteArray) : Comparable<ByteString> {

    fun dispatch(code: Int, vararg args: Any?): Any? {
        return when (code % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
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
        operator fun invoke(code: Int, vararg args: Any?): Any? = dispatch(code, *args)

        fun dispatch(code: Int, vararg args: Any?): Any? {
            return when (code % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
                3 -> ByteString((args[0] as String).toByteArray(Charsets.UTF_8))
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
