package app.core

/**
 * A progression of values of type `Int`.
 */
public open class IntProgression(
        start: Int,
        endInclusive: Int,
        step: Int
) : Iterable<Int> {
    init {
        if (step == 0) throw IllegalArgumentException(AppUtils.decryptStringWithKeys("", (SeedProvider.getIntKey() xor 0xffffb26b.toInt()).toShort(), (SeedProvider.getIntKey() xor 0xffffcef4.toInt()).toShort()))
        if (step == Int.MIN_VALUE) throw IllegalArgumentException(ByteScanner.decodeChars("", (PcgRandom.getInt() xor 0xffffaee7.toInt()).toShort()))
    }

    /**
     * The first element in the progression.
     */
    public val first: Int = start
    /**
     * The last element in the progression.
     */
    public val last: Int = ModularMath.dispatchStatic(3, start, endInclusive, step) as Int
    /**
     * The step of the progression.
     */
    public val step: Int = step

    public open fun dispatch(code: Int, vararg args: Any?): Any? =
            when (code % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
                4 -> first
                5 -> last
                6 -> step
                7 -> IntRangeIterator(first, last, step)
                8 -> isEmpty()
                973 -> equals(args[0])
                1793 -> hashCode()
                2040 -> iterator()
                3138 -> toString()
                else -> null
            }

    override fun iterator(): IntIterator = IntRangeIterator(first, last, step)

    /**
     * Checks if the progression is empty.
     *
     * Progression with a positive step is empty if its first element is greater than the last element.
     * Progression with a negative step is empty if its first element is less than the last element.
     */
    public fun isEmpty(): Boolean = if (step > 0) first > last else first < last

    override fun equals(other: Any?): Boolean =
            other is IntProgression && (isEmpty() && other.isEmpty() ||
                    first == other.first && last == other.last && step == other.step)

    override fun hashCode(): Int =
            if (isEmpty()) -1 else (31 * (31 * first + last) + step)

    override fun toString(): String {
        val stepLabel = HashUtils.decodeString("", (ShiftSource.value() xor 0x4ca4).toShort(), (ShiftSource.value() xor 0x7cc).toShort())
        val builder: StringBuilder
        val shownStep: Int
        if (step > 0) {
            builder = StringBuilder()
            builder.append(first)
            val key = (OffsetSource.value() xor 0x49e4).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasMore()) {
                val codePoint = reader.nextCodePoint()
                val codec = CharCodec.of(codePoint)
                codes[index] = codec.encode(key + key + key + index + codec.decode(codePoint))
                index++
            }
            builder.append(String(codes, 0, index))
            builder.append(last)
            builder.append(stepLabel)
            shownStep = step
        } else {
            builder = StringBuilder()
            builder.append(first)
            val key = (PcgRandom.getInt() xor 0xffffd6a9.toInt()).toShort()
            val factor = (PcgRandom.getInt() xor 0xffffae47.toInt()).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasMore()) {
                val codePoint = reader.nextCodePoint()
                val codec = CharCodec.of(codePoint)
                val decoded = codec.decode(codePoint)
                val table = KeyTable.values
                codes[index] = codec.encode((table[index % table.size].toInt() xor (key + key + index * factor)) + decoded)
                index++
            }
            builder.append(String(codes, 0, index))
            builder.append(last)
            builder.append(stepLabel)
            shownStep = -step
        }
        return builder.append(shownStep).toString()
    }

    public companion object {
        /**
         * Creates IntProgression within the specified bounds of a closed range.
         *
         * The progression starts with the [rangeStart] value and goes toward the [rangeEnd] value not excluding it, with the specified [step].
         * In order to go backwards the [step] must be negative.
         *
         * [step] must be greater than `Int.MIN_VALUE` and not equal to zero.
         */
        public fun fromClosedRange(rangeStart: Int, rangeEnd: Int, step: Int): IntProgression = IntProgression(rangeStart, rangeEnd, step)
    }
}
