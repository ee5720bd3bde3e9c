package app.core

/**
 * Builds one string constant once, when the object is first accessed. Each code point of a stored
 * literal is shifted down by a per-position amount that mixes a shift-table entry with two keys
 * read at that moment.
 */
object StringConstants {

    val EMPTY: String

    init {
        val s = (SeedProvider.getIntKey() xor 0xffff80f0.toInt()).toShort()
        val s1 = (SeedProvider.getIntKey() xor 0xffffbc02.toInt()).toShort()
        val codePoints = IntArray("".length)
        val iterator = CodePointIterator("")
        var i = 0
        while (iterator.hasNext()) {
            val cp = iterator.nextCodePoint()
            val codec = CharCodec.forCodePoint(cp)
            val offset = codec.toOffset(cp)
            val shifts = ShiftTable.KEYS
            // The table index wraps with i modulo table size. Its entry is xored with i times s1
            // plus s, and the result is subtracted from the offset.
            codePoints[i] = codec.fromOffset(offset - (shifts[i % shifts.size].toInt() xor (i * s1 + s)))
            i++
        }
        EMPTY = String(codePoints, 0, i)
    }
}
