/*
 * Provides hex-digit lookup and conversion, reachable directly or through a code-based dispatch,
 * and a UTF-8 scanner. The scanner reads one sequence at a time, counting code points and UTF-16
 * units. It stops at the limit, at a rejected character or at a malformed sequence. No mutable
 * state is shared.
 */
package app.core

object HexUtil {
    /**
     * Lower-case digits indexed by their value, so hexDigits[10] is 'a'.
     */
    val hexDigits = charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f')

    /** Code 7: the hex digits; code 3: the value of a hex digit. */
    fun dispatch(code: Int, vararg args: Any?): Any? {
        // The divisor is recomputed from SeedProvider.getIntKey() on every call, and Kotlin %
        // keeps the dividend's sign, so only a positive code can map to 3 or 7.
        return when (code % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
            3 -> hexCharToInt(args[0] as Char)
            7 -> hexDigits
            else -> null
        }
    }

    /**
     * Accepts either case, so 'B' gives 11. Any other character throws IllegalArgumentException
     * whose message is the decoded text followed by that character.
     */
    fun hexCharToInt(c: Char): Int = when (c) {
        in '0'..'9' -> (c.code - '0'.code)
        in 'a'..'f' -> (c.code - 'a'.code) + 10
        in 'A'..'F' -> (c.code - 'A'.code) + 10
        else -> throw IllegalArgumentException(
            PairKeyDecoder.decode(
                "",
                (KeySeed.value() xor 0xFFFF941A.toInt()).toShort(),
                (KeySeed.value() xor 0xFFFFA421.toInt()).toShort()
            ) + c
        )
    }

    fun writeBlock(block: ByteBlock, target: ByteTarget, offset: Int, byteCount: Int) {
        target.write(block.data, offset, byteCount)
    }

    /**
     * UTF-8として解釈し、limit番目のコードポイントまでのUTF-16文字数を返す。
     * それより前に不正なバイト列、改行以外の制御文字、U+FFFDがある場合は-1を返す。
     */
    fun countUtf8(bytes: ByteArray, limit: Int): Int {
        // i is the byte index, len the UTF-16 units so far and codePoints the sequences accepted.
        // Example: 61 E3 81 82 F0 9F 98 80 with limit 2 returns 2 at the third sequence, and with
        // limit 5 it returns 4. A negative limit never matches, so the whole array is scanned.
        var i = 0
        var len = 0
        var codePoints = 0
        while (i < bytes.size) {
            val b1 = bytes[i]
            if (b1 >= 0) {
                // |0xxx_xxxx| = 1ASCII -----------------------------------------
                if (codePoints++ == limit) {
                    return len
                }
                val c = b1.toInt()
                if (c != 10 && c != 13 && (c in 0..0x1F || c in 0x7F..0x9F) || c == 0xFFFD) {
                    // 改行以外の制御文字、U+FFFDは不正とする
                    return -1
                }
                if (c < 0x10000) {
                    len++
                } else {
                    len += 2
                }
                i++
            } else if (b1.toInt() shr 5 == -2) {
                // |110x_xxxx| 10xx_xxxx| = 2バイト -----------------------------------------
                if (i + 1 >= bytes.size) {
                    // A truncated or malformed sequence yields len only when exactly limit code
                    // points were already counted, and -1 otherwise.
                    return if (codePoints == limit) len else -1
                }
                val b2 = bytes[i + 1]
                if (b2.toInt() and 0xC0 != 0x80) {
                    return if (codePoints == limit) len else -1
                }
                // The xor cancels the sign-extended high bits of both bytes, leaving (b1 & 0x1F)
                // << 6 | (b2 & 0x3F), so C3 A9 gives 0xE9.
                val c = (0 shl 16) xor (b1.toInt() shl 6) xor b2.toInt() xor 0x00000F80
                // Values below 0x80 are overlong encodings.
                if (c < 0x80) {
                    return if (codePoints == limit) len else -1
                }
                if (codePoints++ == limit) {
                    return len
                }
                if (c != 10 && c != 13 && (c in 0..31 || c in 127..159) || c == 0xFFFD) {
                    return -1
                }
                if (c < 0x10000) {
                    len++
                } else {
                    len += 2
                }
                i += 2
            } else if (b1.toInt() shr 4 == -2) {
                // |1110_xxxx| 10xx_xxxx| 10xx_xxxx| = 3バイト -----------------------------------------
                if (i + 2 >= bytes.size) {
                    return if (codePoints == limit) len else -1
                }
                val b2 = bytes[i + 1]
                if (b2.toInt() and 0xC0 != 0x80) {
                    return if (codePoints == limit) len else -1
                }
                val b3 = bytes[i + 2]
                if (b3.toInt() and 0xC0 != 0x80) {
                    return if (codePoints == limit) len else -1
                }
                // The constant likewise cancels sign extension, so E3 81 82 gives 0x3042. Below
                // 0x800 is overlong.
                val c = (b1.toInt() shl 12) xor (b2.toInt() shl 6) xor b3.toInt() xor 0xFFFE1F80.toInt()
                if (c < 0x800) {
                    return if (codePoints == limit) len else -1
                }
                // サロゲート範囲(0xD800~0xDFFF)のコード点はNGとする
                if (c in 0xD800..0xDFFF) {
                    return if (codePoints == limit) len else -1
                }
                if (codePoints++ == limit) {
                    return len
                }
                if (c != 10 && c != 13 && (c in 0..31 || c in 127..159) || c == 0xFFFD) {
                    return -1
                }
                if (c < 0x10000) {
                    len++
                } else {
                    len += 2
                }
                i += 3
            } else if (b1.toInt() shr 3 == -2) {
                // |1111_0xxx| 10xx_xxxx| 10xx_xxxx| 10xx_xxxx| = 4バイト -----------------------------------------
                if (i + 3 >= bytes.size) {
                    return if (codePoints == limit) len else -1
                }
                val b2 = bytes[i + 1]
                if (b2.toInt() and 0xC0 != 0x80) {
                    return if (codePoints == limit) len else -1
                }
                val b3 = bytes[i + 2]
                if (b3.toInt() and 0xC0 != 0x80) {
                    return if (codePoints == limit) len else -1
                }
                val b4 = bytes[i + 3]
                if (b4.toInt() and 0xC0 != 0x80) {
                    return if (codePoints == limit) len else -1
                }
                // The constant again cancels sign extension, so F0 9F 98 80 gives 0x1F600. Lead
                // bytes F5 to F7 give values above 0x10FFFF.
                val c = (b1.toInt() shl 18) xor (b2.toInt() shl 12) xor (b3.toInt() shl 6) xor b4.toInt() xor 0x381F80
                if (c > 0x10FFFF) {
                    return if (codePoints == limit) len else -1
                }
                // サロゲート範囲(0xD800~0xDFFF)のコード点はNGとする
                if (c in 0xD800..0xDFFF) {
                    return if (codePoints == limit) len else -1
                }
                // Values below 0x10000 are overlong, so every accepted four-byte code point takes
                // a surrogate pair and adds 2.
                if (c < 0x10000) {
                    return if (codePoints == limit) len else -1
                }
                if (codePoints++ == limit) {
                    return len
                }
                if (c != 10 && c != 13 && (c in 0..31 || c in 127..159) || c == 0xFFFD) {
                    return -1
                }
                if (c < 0x10000) {
                    len++
                } else {
                    len += 2
                }
                i += 4
            } else {
                // 先頭バイトとして不正 -----------------------------------------
                return if (codePoints == limit) len else -1
            }
        }
        // Reached once all bytes are read without meeting the limit, so len covers the whole
        // array, and an empty array gives 0.
        return len
    }
}
