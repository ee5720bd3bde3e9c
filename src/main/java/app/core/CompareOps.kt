package app.core

/** Ordering of two ints, as IntKeyComparator asks for it by call code. */
object CompareOps {
    fun handleCall(i: Int, vararg args: Any?): Any? = when (i % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
        3 -> (args[0] as Int).compareTo(args[1] as Int)
        else -> null
    }
}
