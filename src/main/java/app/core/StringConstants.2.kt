/*
 * Holds ten String constants, each computed once when the object is first initialised and read as
 * fields afterwards. Some come from decoder objects, each given 16-bit keys made by XORing a seed
 * value with a fixed constant. The rest are rebuilt inline: code points are read one at a time,
 * each code is shifted by an amount that depends on its index, and the results are collected into
 * a String. Every value reads the seed objects during init, so those seeds must be ready before
 * StringConstants is first accessed.
 */
package app.core

object StringConstants {
    @JvmField
    val SHIFT_DECODED: String
    @JvmField
    val OFFSET_DECODED: String
    @JvmField
    val XOR_DECODED: String
    @JvmField
    val TABLE_SUBTRACTED: String
    @JvmField
    val INDEX_SUBTRACTED: String
    @JvmField
    val UNMASKED: String
    @JvmField
    val INDEX_XORED: String
    @JvmField
    val TEXT_UNMASKED: String
    @JvmField
    val TABLE_ADDED: String
    @JvmField
    val MASK_DECODED: String

    init {
        // Each key is a seed XORed with a fixed constant and narrowed to 16 bits by toShort.
        SHIFT_DECODED = ShiftDecoder.decode("", (StringSeed.value() xor 0x3f52).toShort())
        OFFSET_DECODED = OffsetDecoder.decode("", (XorSeed.value() xor 0x4018).toShort())
        XOR_DECODED = XorDecoder.decode(
            "",
            (TextSeed.value() xor 0x7085).toShort(),
            (TextSeed.value() xor 0x896).toShort()
        )
        // At index i the code becomes code minus (KeyTable.VALUES[i mod size] xor (i*step +
        // base)); the table index wraps, so with a 4-entry table, index 5 uses entry 1.
        TABLE_SUBTRACTED = run {
            val base = (StringSeed.value() xor 0x1b92).toShort().toInt()
            val step = (StringSeed.value() xor 0x6f52).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var count = 0
            while (reader.hasNext()) {
                val point = reader.next()
                val codec = CharCodec.of(point)
                val code = codec.toCode(point)
                val table = KeyTable.VALUES
                codes[count] = codec.fromCode(code - (table[count % table.size].toInt() xor (count * step + base)))
                count++
            }
            String(codes, 0, count)
        }
        // Subtracts base + i from the i-th code, so each later character is shifted one step
        // further than the one before.
        INDEX_SUBTRACTED = run {
            val base = (TextSeed.value() xor 0x53b5).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var count = 0
            while (reader.hasNext()) {
                val point = reader.next()
                val codec = CharCodec.of(point)
                codes[count] = codec.fromCode(codec.toCode(point) - (base + count))
                count++
            }
            String(codes, 0, count)
        }
        UNMASKED = StringUnmasker.decode(
            "",
            (CodeSeed.value() xor 0xffffdc15.toInt()).toShort(),
            (CodeSeed.value() xor 0xffff896a.toInt()).toShort()
        )
        // Adds (i*step) xor base to each code, the same rule used to build the exception messages
        // in AsyncTimeout and BundleFactory.
        INDEX_XORED = run {
            val base = (RuntimeKey.value() xor 0xffffe0dc.toInt()).toShort().toInt()
            val step = (RuntimeKey.value() xor 0xffffacf6.toInt()).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var count = 0
            while (reader.hasNext()) {
                val point = reader.next()
                val codec = CharCodec.of(point)
                codes[count] = codec.fromCode(((count * step) xor base) + codec.toCode(point))
                count++
            }
            String(codes, 0, count)
        }
        TEXT_UNMASKED = TextUnmasker.decode("", (TextSeed.value() xor 0x5ad6).toShort())
        // Adds (KeyTable.VALUES[i mod size] xor (2*base + i*step)) to each code, the additive
        // counterpart of the TABLE_SUBTRACTED rule.
        TABLE_ADDED = run {
            val base = (MaskSeed.value() xor 0xd04).toShort().toInt()
            val step = (MaskSeed.value() xor 0x4793).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var count = 0
            while (reader.hasNext()) {
                val point = reader.next()
                val codec = CharCodec.of(point)
                val code = codec.toCode(point)
                val table = KeyTable.VALUES
                codes[count] = codec.fromCode((table[count % table.size].toInt() xor (base + base + count * step)) + code)
                count++
            }
            String(codes, 0, count)
        }
        MASK_DECODED = MaskDecoder.decode(
            "",
            (TextSeed.value() xor 0x56a7).toShort(),
            (TextSeed.value() xor 0xcb5).toShort()
        )
    }
}
