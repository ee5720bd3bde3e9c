/*
 * Provides a natural-order comparator and a null-aware comparison, both routed through dispatch,
 * which branches on its code modulo a value derived from SeedProvider's key.
 */
package app.core

object Comparators {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T : Comparable<T>> naturalOrder(): Comparator<T> =
        dispatch(75082) as Comparator<T>

    @JvmStatic
    fun <T : Comparable<*>> compareNullable(a: T?, b: T?): Int =
        dispatch(168931, a, b) as Int

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun dispatch(cmd: Int, vararg args: Any?): Any? {
        when (cmd % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
            2 -> return ComparableComparator
            1 -> {
                val a = args[0] as Comparable<Any>?
                val b = args[1] as Comparable<Any>?
                return if (a === b) 0
                else if (a == null) -1
                else if (b == null) 1
                else a.compareTo(b)
            }
        }
        return null
    }
}
