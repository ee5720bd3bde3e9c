/*
 * Creates two marker objects once, when the object is first used, each wrapping a name string
 * derived from keys. The first name comes from a decoder call, and the second is rebuilt code
 * point by code point in the init block.
 */
package app.core

object Sentinels2 {
    @JvmField
    val EMPTY_SENTINEL: Any

    @JvmField
    val NULL_SENTINEL: Any

    init {
        val emptyName = EntryDecoder.decode("", (SeedKey.value() xor 0x704d).toShort())
        EMPTY_SENTINEL = ObfuscatedWrapper(emptyName)
        val key1 = (MaskKey.value() xor 0x62eb).toShort()
        val key2 = (MaskKey.value() xor 0x371a).toShort()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = CharCodec.forCodePoint(codePoint)
            // Each code point is reduced by (index * key2) XOR key1 before it is re-encoded, so
            // the offset depends on the position.
            codes[index] = codec.encode(codec.decode(codePoint) - ((index * key2) xor key1.toInt()))
            index++
        }
        // Only the first index slots are filled, so the string is built from that count rather
        // than from the full array.
        val nullName = String(codes, 0, index)
        NULL_SENTINEL = ObfuscatedWrapper(nullName)
    }
}
