/*
 * Builds a pair from two values; apply and combine both re-enter dispatch with fixed keys.
 */
package app.core

// Pairs up two values
object TwoArgMapper : BiCombiner {

    override fun dispatch(key: Int, vararg other: Any?): Any? = when (key % (0xcf39c92e.toInt() xor DispatchKey.value())) {
        1 -> PairUtil.pairOf(other[0], other[1])
        609 -> combine(other[0], other[1])
        else -> null
    }

    override fun apply(first: Any?, second: Any?): Any? = dispatch(94459, first, second)

    @Suppress("UNCHECKED_CAST")
    fun <T1, T2> combine(first: T1, second: T2): Pair2<T1, T2> = dispatch(345369, first, second) as Pair2<T1, T2>
}
