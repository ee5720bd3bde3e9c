/*
 * Holds a source iterable and two mappers: one maps each item to an intermediate value, and the
 * other maps that value to an iterator. Iteration is handed to FlatIterator, which receives the
 * sequence itself. The companion's fieldOf reads the three fields by branch number. Both
 * iterator() and dispatch go through newIterator.
 */
package app.core

class FlatteningSequence<T, R, E>(
    val source: ItemIterable<out T>,
    val transformer: Mapper<in T, out R>,
    val iteratorTransformer: Mapper<in R, out Iterator<E>>
) : ItemIterable<E> {
    companion object {
        @JvmStatic
        fun fieldOf(i: Int, vararg os: Any?): Any? = when (i % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
            2 -> (os[0] as FlatteningSequence<*, *, *>).let {
                it.iteratorTransformer
            }
            3 -> (os[0] as FlatteningSequence<*, *, *>).let {
                it.source
            }
            4 -> (os[0] as FlatteningSequence<*, *, *>).let {
                it.transformer
            }
            else -> null
        }
    }

    private fun newIterator(i: Int, vararg os: Any?): Any? = when (i % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
        // Each call creates a new FlatIterator, so separate iterations do not share one iterator.
        2040 -> FlatIterator(this)
        else -> null
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? = newIterator(i, *os)

    override fun iterator(): Iterator<E> = newIterator(219772) as Iterator<E>
}
