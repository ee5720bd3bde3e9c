/*
 * Wraps a list of BoolSource days with value semantics: equals, hashCode, toString, copy and the
 * list getters all go through numbered dispatch, whose branch is the remainder of the number by a
 * value derived from SeedProvider's key. The companion's copy takes a mask, and the instance
 * branches compare or hash only the list.
 */
package app.core

class ScheduleDays(@JvmField val scheduleDays: List<BoolSource>) {
    companion object {
        @JvmStatic
        fun dispatchStatic(i: Int, vararg args: Any?): Any? =
            @Suppress("UNCHECKED_CAST") when (i % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
                5 -> {
                    val c = args[0] as ScheduleDays
                    val scheduleDays = args[1] as List<BoolSource>
                    val mask = args[2] as Int
                    // Bit 0 of the mask keeps the current list instead of the given one
                    c.copyWith(
                        scheduleDays = if ((mask and 1) != 0) c.scheduleDays else scheduleDays,
                    )
                }

                else -> null
            }
    }

    private val dispatchInstance: (Int, Array<out Any?>) -> Any? = { i, args ->
        @Suppress("UNCHECKED_CAST") when (i % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
            973 -> {
                // Equal when it is the same object or another ScheduleDays with an equal list; &&
                // binds tighter than ||, so the type test guards the cast.
                this === args[0] || args[0] is ScheduleDays &&
                        scheduleDays == (args[0] as ScheduleDays).scheduleDays
            }

            // The hash depends on the list alone, which keeps it in line with the equality branch.
            1793 -> scheduleDays.hashCode()
            3138 -> buildString {
                // Decodes the encoded prefix code point by code point
                val seed = (SeedTable.getCachedIndex() xor 0x35eb).toShort()
                val step = (SeedTable.getCachedIndex() xor 0x23c6).toShort()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var count = 0
                while (reader.hasNext()) {
                    val codePoint = reader.nextCodePoint()
                    val codec = CharCodec.of(codePoint)
                    val value = codec.toValue(codePoint)
                    val key = KeyTable.VALUES
                    // The key entry cycles with position, so position 5 with a 4-entry table uses
                    // entry 1; it is XORed with twice the seed plus position times step, then
                    // added to the code point's value.
                    codes[count] = codec.fromValue((key[count % key.size].toInt() xor (seed + seed + count * step)) + value)
                    count++
                }
                append(String(codes, 0, count))
                // The list's own text and a closing parenthesis follow the decoded prefix.
                append(scheduleDays)
                append(')')
            }

            2 -> {
                val scheduleDays = args[0] as List<BoolSource>
                // Builds a new instance and leaves the receiver unchanged.
                ScheduleDays(scheduleDays = scheduleDays)
            }

            1 -> scheduleDays
            3 -> scheduleDays
            else -> null
        }
    }

    fun dispatch(i: Int, vararg args: Any?): Any? = dispatchInstance(i, args)
    /**
     * Each public member passes a fixed number to dispatch and casts the result, so a branch that
     * returns null or another type makes the cast throw.
     */
    override fun equals(other: Any?): Boolean = dispatch(181165, other) as Boolean
    fun copyWith(scheduleDays: List<BoolSource>): ScheduleDays = dispatch(
        180194,
        scheduleDays
    ) as ScheduleDays

    @Suppress("UNCHECKED_CAST")
    fun getScheduleDays(): List<BoolSource> = dispatch(123883) as List<BoolSource>
    override fun hashCode(): Int = dispatch(76873) as Int
    override fun toString(): String = dispatch(243394) as String
    @Suppress("UNCHECKED_CAST")
    fun getDayList() = dispatch(82591) as List<BoolSource>

    /** The days, as the calendar screen reads them. */
    val items: List<BoolSource> get() = scheduleDays
}

/** The calendar's answer as the presenters and screens get it: its days (DefaultConfigProvider.toScheduleDays). */
typealias ItemType = ScheduleDays

typealias CalendarResponse = ScheduleDays

