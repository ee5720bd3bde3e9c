/*
 * Describes a stepped run of Long values from start towards an inclusive end. It rejects a step of
 * zero or of Long.MIN_VALUE and stores first, a computed last, and the step. ModularMath computes
 * last from all three constructor arguments. iterator() and dispatch both go through readField,
 * which returns first, last, a new LongRangeIterator, or a LongIterator obtained by dispatching
 * again.
 */
package app.core

open class LongProgression(start: Long, endInclusive: Long, step: Long) : Iterable<Long>, PlainMarker {
    companion object {
        @JvmField
        val INSTANCE = LongProgressionCompanion(null)
    }
    /**
     * This init block comes before the property initializers below, and Kotlin runs them in order,
     * so an invalid step throws before ModularMath is called to compute last.
     */
    init {
        if (step == 0L) {
            val key = (SeedTable.getCachedIndex() xor 0x32f4).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var length = 0
            while (reader.hasMore()) {
                val code = reader.nextCode()
                val strategy = CodeStrategy.forCode(code)
                codes[length] = strategy.shift(key + key + key + length + strategy.offset(code))
                length++
            }
            throw IllegalArgumentException(String(codes, 0, length))
        }
        if (step == Long.MIN_VALUE) {
            throw IllegalArgumentException(
                TextDecoder.decode("", (SecureRandomSource.nextInt2() xor 0x21ca).toShort(), (SecureRandomSource.nextInt2() xor 0x2df1).toShort())
            )
        }
    }
    val first: Long = start
    val last: Long = (ModularMath.dispatchStatic(168934, start, endInclusive, step)) as Long
    val step: Long = step
    private fun readField(i: Int, vararg os: Any?): Any? = when (i % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
        1 -> first
        2 -> last
        3 -> LongRangeIterator(first, last, step)
        2040 -> (dispatch(319093) as LongIterator)
        else -> null
    }
    open fun dispatch(i: Int, vararg os: Any?): Any? = readField(i, *os)

    override fun iterator(): Iterator<Long> =   readField(309868)  as Iterator<Long>

}
