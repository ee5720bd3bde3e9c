/*
 * Pairs a value with an optional Error and counts as a success only when the error is null. Its
 * toString joins a decoded prefix label, the value, a decoded separator, the error and a closing
 * parenthesis.
 */
package app.core

data class Result<out T>(val value: T, val error: Error?) {
    val isSuccess: Boolean get() = error == null
    override fun toString(): String {
        val builder = StringBuilder()
        // Both labels are stored encoded and decoded one code point at a time.
        val prefixKey = (KeySeed.current() xor 0xffff933e.toInt()).toShort()
        val prefixStep = (KeySeed.current() xor 0xffffbb76.toInt()).toShort()
        // The buffer is sized by the string's UTF-16 length, which is never less than its code
        // point count, so every decoded point fits.
        val prefixCodes = IntArray("".length)
        val prefixReader = CodePointReader("")
        var prefixLength = 0
        while (prefixReader.hasNext()) {
            val codePoint = prefixReader.next()
            val codec = CharCodec.of(codePoint)
            val decoded = codec.read(codePoint)
            val table = KeyTable.values
            // The code point at index i is lowered by table[i mod table size] XOR (i times
            // prefixStep plus prefixKey), so the table entries cycle as i grows.
            prefixCodes[prefixLength] = codec.write(decoded - (table[prefixLength % table.size].toInt() xor prefixLength * prefixStep + prefixKey))
            prefixLength++
        }
        val withValue = builder.append(String(prefixCodes, 0, prefixLength)).append(value)
        val separatorKey = (SeedTable.cachedSeed() xor 0x48f4).toShort()
        val separatorCodes = IntArray("".length)
        val separatorReader = CodePointReader("")
        var separatorLength = 0
        while (separatorReader.hasNext()) {
            val codePoint = separatorReader.next()
            val codec = CharCodec.of(codePoint)
            // The separator uses a simpler shift, in which the code point at index i is lowered by
            // separatorKey plus i.
            separatorCodes[separatorLength] = codec.write(codec.read(codePoint) - (separatorKey + separatorLength))
            separatorLength++
        }
        return withValue.append(String(separatorCodes, 0, separatorLength)).append(error).append(')').toString()
    }

    companion object
}

/** A load's outcome as NotificationHistoryActivity names it (the notices, or the error). */
typealias LoadResult<T> = Result<T>
