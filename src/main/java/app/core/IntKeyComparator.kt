/*
 * Orders two objects by integer values that each exposes through ObjectChannel.dispatch, handing
 * the pair of integers to CompareOps. compare sends a fixed code to the private selector, which
 * does the work.
 */
package app.core

class IntKeyComparator<T> : Comparator<Any?> {
    override fun compare(o1: Any?, o2: Any?): Int {
        return handleCall(109662, o1, o2) as Int
    }

    private fun handleCall(i: Int, vararg args: Any?): Any? = when (i % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
        796 -> {
            val first = args[0]
            val second = args[1]
            // Both arguments must be ObjectChannel instances whose dispatch returns an Int, or the
            // casts throw; the first and second are queried with different codes.
            CompareOps.handleCall(120131, (first as ObjectChannel).dispatch(196956) as Int,
                (second as ObjectChannel).dispatch(320838) as Int) as Int
        }
        else -> null
    }

    fun dispatch(i: Int, vararg args: Any?): Any? = handleCall(i, *args)
}
