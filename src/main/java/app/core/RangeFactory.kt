package app.core

/** The Kotlin range helpers as the regex copy reaches them: 14 clamps a value into bounds, 17 the range [start, end). */
object RangeFactory {

    @JvmStatic
    fun dispatchStatic(code: Int, vararg args: Any?): Any? = when (code % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
        14 -> (args[0] as Int).coerceIn(args[1] as Int, args[2] as Int)
        17 -> {
            val end = args[1] as Int
            if (end <= Int.MIN_VALUE) ClosedIntRange.EMPTY else ClosedIntRange(args[0] as Int, end - 1)
        }
        else -> null
    }
}

/** MatchSequenceIterator's name for the range helpers. */
typealias Ranges = RangeFactory
