/*
 * Pairs a name and a value as ByteStrings, precomputes a sum from both, and defines equality,
 * hashing and a text form from the two parts. Six shared ByteString keys are built once at class
 * load by shifting each code point of a text with run-time keys. The String constructors convert
 * their arguments to ByteStrings through the companion's dispatch before delegating to the primary
 * constructor.
 */
package app.core

class Header(@JvmField val name: ByteString, @JvmField val value: ByteString) {
    @JvmField
    val combinedHash: Int = (name.dispatch(37558) as Int) + 32 + (value.dispatch(330370) as Int)

    companion object {
        @JvmField
        val PRIMARY_KEY: ByteString

        @JvmField
        val SECONDARY_KEY: ByteString

        @JvmField
        val TERTIARY_KEY: ByteString

        @JvmField
        val QUATERNARY_KEY: ByteString

        @JvmField
        val QUINARY_KEY: ByteString

        @JvmField
        val SENARY_KEY: ByteString

        // The keys are kept in protected form and decoded once when the class is loaded
        init {
            val factory = ByteString.Companion

            // Each loop maps a code point to a value through GlyphMapper, shifts that value by key
            // xor position, and maps it back. The codes array has one slot per UTF-16 char, which
            // is never fewer than the code points, so count stays within it.
            val key = (MaskSource.get() xor 0x7f75).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var count = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val mapper = GlyphMapper.of(codePoint)
                codes[count] = mapper.fromValue((key.toInt() xor count) + mapper.toValue(codePoint))
                count++
            }
            // Only the filled prefix of codes, up to count, becomes the string.
            PRIMARY_KEY = factory.dispatch(191457, String(codes, 0, count)) as ByteString

            val key1 = (SaltSource.get() xor 0x5807).toShort()
            val codes1 = IntArray("".length)
            val reader1 = CodePointReader("")
            var count1 = 0
            while (reader1.hasNext()) {
                val codePoint = reader1.next()
                val mapper = GlyphMapper.of(codePoint)
                val decoded = mapper.toValue(codePoint)
                val keys = KeyTable.KEYS
                // KeyTable.KEYS is used cyclically by position, so with 4 entries the code point
                // at position 5 uses entry 1, xored with key1 plus 5.
                codes1[count1] = mapper.fromValue(decoded - (keys[count1 % keys.size].toInt() xor (key1 + count1)))
                count1++
            }
            SECONDARY_KEY = factory.dispatch(15019, String(codes1, 0, count1)) as ByteString

            // The tertiary and senary keys come from library decoders rather than an inline loop.
            TERTIARY_KEY = factory.dispatch(22527, TextDecoder.decode("", (ShiftSource.get() xor 0x15f3).toShort())) as ByteString

            val key2 = (MaskSource.get() xor 0x33b4).toShort()
            val key3 = (MaskSource.get() xor 0xe09).toShort()
            val codes2 = IntArray("".length)
            val reader2 = CodePointReader("")
            var count2 = 0
            while (reader2.hasNext()) {
                val codePoint = reader2.next()
                val mapper = GlyphMapper.of(codePoint)
                // Infix xor binds looser than *, so the subtrahend is (count2 * key3) xor key2,
                // computed in Int.
                codes2[count2] = mapper.fromValue(mapper.toValue(codePoint) - (count2 * key3 xor key2.toInt()))
                count2++
            }
            QUATERNARY_KEY = factory.dispatch(198965, String(codes2, 0, count2)) as ByteString

            val key4 = (OffsetSource.get() xor 0x4d81).toShort()
            val codes3 = IntArray("".length)
            val reader3 = CodePointReader("")
            var count3 = 0
            while (reader3.hasNext()) {
                val codePoint = reader3.next()
                val mapper = GlyphMapper.of(codePoint)
                // The shift here is twice key4 plus the position, added to the mapped value.
                codes3[count3] = mapper.fromValue(key4 + key4 + count3 + mapper.toValue(codePoint))
                count3++
            }
            QUINARY_KEY = factory.dispatch(172687, String(codes3, 0, count3)) as ByteString

            SENARY_KEY = factory.dispatch(41297, TextUnmasker.unmask("", (OffsetSource.get() xor 0x793f).toShort())) as ByteString
        }
    }

    /**
     * Both strings are converted through the companion's dispatch, and a non-ByteString result
     * throws ClassCastException.
     */
    constructor(name: String, value: String) : this(
        ByteString.Companion.dispatch(82591, name) as ByteString,
        ByteString.Companion.dispatch(75083, value) as ByteString
    )

    constructor(name: ByteString, value: String) : this(name, ByteString.Companion.dispatch(86345, value) as ByteString)

    private fun dispatchImpl(i: Int, vararg args: Any?): Any? {
        return when (i % (0xcf39c92e.toInt() xor DispatchKey.get())) {
            1 -> this.name
            2 -> this.value
            973 -> {
                val other = args[0]
                // The identity check short-circuits; otherwise both parts must be equal and the
                // other object must be a Header.
                this === other || (other is Header && this.name == other.name && this.value == other.value)
            }
            // Combines the two part hashes as name times 31 plus value, so part hashes 2 and 5
            // give 67.
            1793 -> this.name.hashCode() * 31 + this.value.hashCode()
            3138 -> {
                // The text form is the name's text, then a separator decoded by the loop below,
                // then the value's text.
                val builder = StringBuilder().append(this.name.dispatch(292833) as String)
                val key = (MaskSource.get() xor 0x433b).toShort()
                val key1 = (MaskSource.get() xor 0xe8a).toShort()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var count = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val mapper = GlyphMapper.of(codePoint)
                    val decoded = mapper.toValue(codePoint)
                    val keys = KeyTable.KEYS
                    codes[count] = mapper.fromValue((keys[count % keys.size].toInt() xor (key + key + count * key1)) + decoded)
                    count++
                }
                builder.append(String(codes, 0, count)).append(this.value.dispatch(33807) as String).toString()
            }
            else -> null
        }
    }

    fun dispatch(i: Int, vararg args: Any?): Any? {
        return dispatchImpl(i, *args)
    }

    /**
     * equals, hashCode and toString each go through dispatchImpl, so each one's result depends on
     * which case its key's remainder selects.
     */
    override fun equals(other: Any?): Boolean {
        return dispatchImpl(244983, other) as Boolean
    }

    override fun hashCode(): Int {
        return dispatchImpl(174477) as Int
    }

    override fun toString(): String {
        return dispatchImpl(74464) as String
    }
}
