/*
 * Converts a protocol name into an okhttp3 TlsVersion. The caller passes it either directly or
 * through dispatch code 1. The string's hashCode picks a single candidate version, and the name is
 * then compared against a string decoded at runtime. If there is no match, an
 * IllegalArgumentException carrying the input is thrown.
 */
package app.core

import okhttp3.TlsVersion

class TlsVersionParser {
    /**
     * Code 1 casts args[0] to String. Any other remainder returns null.
     */
    fun dispatch(code: Int, vararg args: Any?): Any? =
        when (code % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
            1 -> parseTlsVersion(args[0] as String)
            else -> null
        }

    /**
     * The hash only narrows the choice. A different string with the same hash still fails the
     * equality check and falls through to the throw at the end.
     */
    fun parseTlsVersion(version: String): TlsVersion {
        val hash = version.hashCode()
        // Hash 79201641 is the SSL_3_0 candidate and 79923350 is TLS_1_0. Hashes -503070503,
        // -503070502 and -503070501 are TLS_1_1, TLS_1_2 and TLS_1_3.
        if (hash != 79201641) {
            if (hash != 79923350) {
                when (hash) {
                    -503070503 -> if (version == TextDecoder.decode("", (XorSource.value() xor 0x53e).toShort())) return TlsVersion.TLS_1_1
                    -503070502 -> if (version == HashUtils.decodeWithKey("", (OffsetSource.value() xor 0x2a4f).toShort())) return TlsVersion.TLS_1_2
                    -503070501 -> {
                        val mask = (SeedProvider.getIntKey() xor 0xfffff905.toInt()).toShort()
                        val factor = (SeedProvider.getIntKey() xor 0xffffb19b.toInt()).toShort()
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var index = 0
                        while (reader.hasMore()) {
                            val codePoint = reader.nextCodePoint()
                            val codec = CharCodec.of(codePoint)
                            // Each code point has (index * factor xor mask) subtracted, so the
                            // shift differs per position.
                            codes[index] = codec.encode(codec.decode(codePoint) - ((index * factor) xor mask.toInt()))
                            index++
                        }
                        if (version == String(codes, 0, index)) return TlsVersion.TLS_1_3
                    }
                }
            } else {
                val mask = (ShiftSource.value() xor 0x6da6).toShort()
                val offset = (ShiftSource.value() xor 0x2646).toShort()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasMore()) {
                    val codePoint = reader.nextCodePoint()
                    val codec = CharCodec.of(codePoint)
                    // Subtracts mask plus the position, and then offset, from each code point.
                    codes[index] = codec.encode(codec.decode(codePoint) - (mask + index) - offset)
                    index++
                }
                if (version == String(codes, 0, index)) return TlsVersion.TLS_1_0
            }
        } else {
            val mask = (XorSource.value() xor 0x950).toShort()
            val factor = (XorSource.value() xor 0x3543).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasMore()) {
                val codePoint = reader.nextCodePoint()
                val codec = CharCodec.of(codePoint)
                val decoded = codec.decode(codePoint)
                val table = KeyTable.values
                // Cycles through KeyTable.values by position, mixing each entry with index *
                // factor + mask before subtracting.
                codes[index] = codec.encode(decoded - (table[index % table.size].toInt() xor (index * factor + mask)))
                index++
            }
            if (version == String(codes, 0, index)) return TlsVersion.SSL_3_0
        }

        // Every unmatched input arrives here, including hash collisions. The message is a decoded
        // prefix followed by the original version text.
        val builder = StringBuilder()
        val key = (MaskSource.value() xor 0x56f8).toShort()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasMore()) {
            val codePoint = reader.nextCodePoint()
            val codec = CharCodec.of(codePoint)
            codes[index] = codec.encode(codec.decode(codePoint) - (key + index))
            index++
        }
        val message = builder.append(String(codes, 0, index)).append(version).toString()
        throw IllegalArgumentException(message)
    }
}
