/*
 * Holds two wrapped key strings built once when the object initializes. They are exposed as fields
 * and through getKey by selector remainder.
 */
package app.core

object KeyConstants {

    @JvmField
    val primaryKey: ObfuscatedWrapper = ObfuscatedWrapper(
        CodecUtils.decodeWithKey("", (MaskSeed.value() xor 0x1af6).toShort())
    )
    @JvmField
    val secondaryKey: ObfuscatedWrapper

    init {
        // Decodes the value code point by code point
        val mask = (ShiftSeed.value() xor 0x589).toShort().toInt()
        val step = (ShiftSeed.value() xor 0x3956).toShort().toInt()
        val codePoints = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = CharCodec.of(codePoint)
            // Each code point is reduced by its index times step XORed with mask before it is
            // stored. index ends as the decoded length.
            codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (index * step xor mask))
            index++
        }
        secondaryKey = ObfuscatedWrapper(String(codePoints, 0, index))
    }

    @JvmStatic
    fun getKey(selector: Int, vararg model: Any?): Any? {
        // Remainders other than the two key branches return null.
        return when (selector % (0xCF39C92E.toInt() xor DispatchKey.value())) {
            3 -> primaryKey
            2 -> secondaryKey
            else -> {
                null
            }
        }
    }
}
