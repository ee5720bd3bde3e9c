/*
 * Wraps a Throwable handler as a BaseSession. invoke and toString each send a fixed code to one
 * dispatcher. Branch 1 calls the handler and returns null. Branch 1843 forwards the throwable
 * through dispatch under another code and returns EmptyResult2.INSTANCE.
 */
package app.core

class ThrowableConsumer2(private val handler: (Throwable) -> EmptyResult2) : BaseSession() {

    private fun dispatchInternal(i: Int, vararg args: Any?): Any? {
        return when (i % (0xCF39C92E.toInt() xor SeedProvider.getIntKey())) {
            1 -> {
                // The handler's own return value is discarded.
                handler.invoke(args[0] as Throwable)
                null
            }
            1843 -> {
                dispatch(259027, args[0] as Throwable)
                EmptyResult2.INSTANCE
            }
            // toString
            3138 -> {
                // Builds an encoded prefix, then the handler's description from DebugFormat, '@',
                // this object's description and a closing ']'.
                val builder = StringBuilder()
                val offset = (MaskSeed.get() xor 0x4a99).toShort().toInt()
                val step = (MaskSeed.get() xor 0x4a29).toShort().toInt()
                builder.append(decodeString("") { code, index ->
                    code - (KeyTable.values[index % KeyTable.values.size].toInt() xor (index * step + offset))
                }).append(DebugFormat.dispatch(292813, handler) as String).append('@')
                    .append(DebugFormat.dispatch(330354, this) as String).append(']').toString()
            }
            else -> null
        }
    }

    override fun dispatch(i: Int, vararg args: Any?): Any? = dispatchInternal(i, *args)

    override fun invoke(args: Any?): Any? = dispatchInternal(302163, args)

    override fun toString(): String = dispatchInternal(202100) as String
}

// Rebuilds a string by remapping each code point of the encoded text
private inline fun decodeString(encoded: String, shift: (code: Int, index: Int) -> Int): String {
    // The buffer size is an upper bound. Only the first count entries become the string.
    val codes = IntArray(encoded.length)
    val reader = CodePointReader(encoded)
    var count = 0
    while (reader.hasNext()) {
        val codePoint = reader.next()
        val mapper = GlyphMapper.forCode(codePoint)
        // The shift sees each glyph index with its position, so equal characters at different
        // positions can map differently.
        codes[count] = mapper.fromIndex(shift(mapper.toIndex(codePoint), count))
        count++
    }
    return String(codes, 0, count)
}
