/*
 * Collects byte- and integer-level helpers behind one selector-driven entry point. The selector is
 * reduced modulo a value mixed from a fixed constant and DispatchKey, and the remainder picks a
 * branch. The branches swap byte order, format hex text, compare byte ranges or check offset and
 * count bounds. Arguments arrive untyped in a vararg array and each branch casts them itself, so
 * callers must pass them in the expected order and types. toHex is the one typed wrapper: it
 * forwards an Int and casts the result to String.
 */
package app.core

object ByteOps {
    @JvmStatic
    fun toHex(value: Int): String {
        // The cast fails at runtime if the reduced selector lands on a branch that returns null or
        // a non-String.
        return dispatchBytes(285310, value) as String
    }

    @JvmStatic
    fun dispatchBytes(selector: Int, vararg args: Any?): Any? = when (selector % (0xcf39c92e.toInt() xor DispatchKey.value())) {
        4 -> {
            // Swaps the two bytes of a Short, for example 0x12AB becomes 0xAB12. Masking with
            // 0xffff first stops sign extension from leaking into the high byte.
            val first = args[0] as Short
            val second = first.toInt() and 0xffff
            (((second and 0xff) shl 8) or ((0xff00 and second) ushr 8)).toShort()
        }

        3 -> {
            // Reverses the four bytes of an Int, for example 0x11223344 becomes 0x44332211. ushr
            // on the top byte keeps sign bits from being smeared across the result.
            val a = args[0] as Int
            ((a and 0xff) shl 24) or
                (((0xffffff.inv() and a) ushr 24) or ((0xff0000 and a) ushr 8) or ((0xff00 and a) shl 8))
        }

        6 -> {
            val value = args[0] as Int
            // Zero is handled on its own, with text from PairKeyDecoder keyed by two
            // NameKey-derived shorts, instead of going through the leading-'0' strip below.
            if (value == 0) {
                PairKeyDecoder.decode(
                    "",
                    (NameKey.value() xor 0x25c1).toShort(),
                    (NameKey.value() xor 0x4d21).toShort()
                )
            } else {
                val out = CharArray(8)
                var i = 0
                // Fills eight nibbles from most to least significant through the char table
                // HexUtil returns. For 0x00001A2F the nibbles are 0,0,0,0,1,A,2,F.
                out[0] = (HexUtil.dispatch(60071) as CharArray)[value shr 28 and 15]
                out[1] = (HexUtil.dispatch(60071) as CharArray)[value shr 24 and 15]
                out[2] = (HexUtil.dispatch(60071) as CharArray)[value shr 20 and 15]
                out[3] = (HexUtil.dispatch(60071) as CharArray)[value shr 16 and 15]
                out[4] = (HexUtil.dispatch(60071) as CharArray)[value shr 12 and 15]
                out[5] = (HexUtil.dispatch(60071) as CharArray)[value shr 8 and 15]
                out[6] = (HexUtil.dispatch(60071) as CharArray)[value shr 4 and 15]
                out[7] = (HexUtil.dispatch(60071) as CharArray)[value and 15]
                // Leading entries equal to '0' are skipped. The i < 8 bound stops the scan at the
                // array's end, and the remaining chars form the string.
                while (i < 8 && out[i] == '0') {
                    i++
                }
                String(out, i, 8 - i)
            }
        }

        5 -> {
            val value = args[0] as Byte
            // Masking to 0..255 keeps a negative byte from giving negative indexes: -1 becomes 255
            // and indexes 15 and 15. The result is always two chars, high nibble first.
            val i0 = 255 and value.toInt()
            val out = CharArray(2)
            out[0] =
                (HexUtil.dispatch(60071) as CharArray)[i0 shr 4 and 15]
            out[1] = (HexUtil.dispatch(60071) as CharArray)[i0 and 15]
            String(out)
        }

        1 -> {
            // Compares len bytes of a from aOff with b from bOff and stops at the first mismatch.
            // A len of zero or less returns true, and indexes outside either array throw
            // ArrayIndexOutOfBoundsException.
            val a = args[0] as ByteArray
            val aOff = args[1] as Int
            val b = args[2] as ByteArray
            val bOff = args[3] as Int
            val len = args[4] as Int
            var i = 0
            var result = true

            while (true) {
                if (i >= len) {
                    break
                }

                if (a[i + aOff] != b[i + bOff]) {
                    result = false
                    break
                }
                i++
            }
            result
        }

        2 -> {
            val size = args[0] as Long
            val offset = args[1] as Long
            val count = args[2] as Long

            // OR-ing offset and count is negative if either one is. size - offset < count is used
            // instead of offset + count > size, so the check cannot overflow. For size 10, offset
            // 8 and count 3, 10 - 8 = 2 is less than 3, so it throws. Passing input falls through
            // to null.
            if ((offset or count) < 0L || offset > size || size - offset < count) {
                val first = (CharKey.value() xor 0x2e3a).toShort()
                val second = (CharKey.value() xor 0x6c6).toShort()
                // Rebuild an encoded constant code point by code point.
                val codes = IntArray("".length)
                val cursor = CodePointCursor("")
                var n = 0
                while (cursor.hasNext()) {
                    val c = cursor.next()
                    val mapper = CharMapper.of(c)
                    // Each code point is shifted in the mapper's index space by first - second
                    // plus its position n.
                    codes[n] = mapper.fromIndex(first + n + mapper.toIndex(c) - second)
                    n++
                }
                val third = (DispatchKey.value() xor 0xffff93e5.toInt()).toShort()
                val codes2 = IntArray("".length)
                val cursor2 = CodePointCursor("")
                var n2 = 0
                while (cursor2.hasNext()) {
                    val c = cursor2.next()
                    val mapper = CharMapper.of(c)
                    codes2[n2] = mapper.fromIndex(third + n2 + mapper.toIndex(c))
                    n2++
                }
                // The exception message interleaves the rebuilt texts with size, offset, count and
                // one more decoded text.
                throw ArrayIndexOutOfBoundsException(
                    StringBuilder()
                        .append(String(codes, 0, n))
                        .append(size)
                        .append(String(codes2, 0, n2))
                        .append(offset)
                        .append(
                            ReflectionHelper.decodeStringWithKey(
                                "",
                                (NameKey.value() xor 0x449d).toShort()
                            )
                        )
                        .append(count)
                        .toString()
                )
            }
            null
        }

        else -> null
    }
}
