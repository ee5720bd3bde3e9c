/*
 * Builds DynamicObject byte wrappers from four inputs: a hex string, a string in a given charset,
 * a string passed through StringCodec, or a slice of an existing array. Every entry point takes an
 * int code. The remainder of that code, modulo a divisor derived from SeedProvider.getIntKey(),
 * picks the case, and codes that land on no case return null. createFromRange fills in defaulted
 * arguments and then calls back into an instance's invoke, so both paths end in create.
 */
package app.core

import java.nio.charset.Charset

class ByteStringFactory {

    operator fun invoke(i: Int, vararg args: Any?): Any? = create(i, *args)

    companion object {
        @JvmStatic
        fun createFromRange(i: Int, vararg args: Any?): Any? {
            when (i % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
                7 -> {
                    val ypq = args[0] as ByteStringFactory
                    val bytes = args[1] as ByteArray
                    val offset = args[2] as Int
                    val byteCount = args[3] as Int
                    val v = args[4] as Int
                    val mask = args[5]
                    // Bit 1 of v replaces offset with 0 and bit 2 replaces byteCount with the full
                    // array length. With an 8-byte array, v = 3 forwards offset 0 and count 8,
                    // while v = 0 keeps both values as passed.
                    val actualOffset = if (v and 1 != 0) 0 else offset
                    val actualByteCount = if (v and 2 != 0) bytes.size else byteCount
                    return ypq.invoke(180196, bytes, actualOffset, actualByteCount) as DynamicObject
                }
            }
            return null
        }
    }

    private fun create(i: Int, vararg args: Any?): Any? {
        when (i % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
            1 -> {
                val hex = args[0] as String

                // An odd length cannot split into whole bytes, so it is rejected before any byte
                // is built. The exception text is a prefix produced by CodePointReader and
                // CodeStrategy, followed by the offending input.
                if (hex.length % 2 != 0) {
                    val mask = (SlotTable.mainClassHash() xor 0xc90).toShort().toInt()
                    val step = (SlotTable.mainClassHash() xor 0x337f).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var n = 0
                    while (reader.hasNext()) {
                        val code = reader.next()
                        val strategy = CodeStrategy.forCode(code)
                        codes[n] = strategy.shift(strategy.offset(code) - (n * step xor mask))
                        n++
                    }
                    val text = StringBuilder().append(String(codes, 0, n)).append(hex).toString()
                    throw IllegalArgumentException(text)
                }

                // Two hex digits per byte
                val bytes = ByteArray(hex.length / 2) { i ->
                    val high = HexUtil.dispatch(319093, hex[i * 2]) as Int
                    // HexUtil supplies each digit value. The high value is shifted left four bits
                    // and the low one added, so 10 and 15 give 175, which toByte stores as -81.
                    val low = HexUtil.dispatch(319093, hex[i * 2 + 1]) as Int
                    ((high shl 4) + low).toByte()
                }
                return DynamicObject(bytes)
            }

            2 -> {
                val value = args[0] as String
                val charset = args[1] as Charset
                val bytes = value.toByteArray(charset)
                return DynamicObject(bytes)
            }

            3 -> {
                val value = args[0] as String

                // The bytes come from StringCodec, and the new object is then given the original
                // string through dispatch. apply returns the object itself, not the result of that
                // call.
                val stringCodec = StringCodec.convertString(48803, value) as ByteArray
                return DynamicObject(stringCodec).apply {
                    this.dispatch(75095, value)
                }
            }

            4 -> {
                val array = args[0] as ByteArray
                val offset = args[1] as Int
                val byteCount = args[2] as Int
                ByteOps.dispatchBytes(322846, array.size.toLong(), offset.toLong(), byteCount.toLong())

                // The slice covers offset up to offset + byteCount - 1, so offset 2 with byteCount
                // 3 copies indices 2, 3 and 4 into a new array; ByteOps sees those three values
                // first.
                val bytes = array.copyOfRange(offset, byteCount + offset)
                return DynamicObject(bytes)
            }
        }
        return null
    }
}
