/*
 * Wraps an iterable together with a predicate, and iterator() builds a FilteringIterator over this
 * instance. The companion's staticDispatch returns the predicate or the source of any instance
 * passed as its first argument.
 */
package app.core

class FilteredSequence<T>(@JvmField val source: ItemIterable<T?>, @JvmField val predicate: Dispatchable7<T?, Boolean?>) :
    ItemIterable<T?> {
    private fun dispatchImpl(i: Int, vararg args: Any?): Any? {
        return when (i % (0xcf39c92e.toInt() xor DispatchKey.get())) {
            // Each call builds a new iterator, so separate iterations keep separate positions.
            2040 -> FilteringIterator(this)
            else -> null
        }
    }

    override fun dispatch(i: Int, vararg args: Any?): Any? {
        return dispatchImpl(i, *args)
    }

    @Suppress("UNCHECKED_CAST")
    override fun iterator(): Iterator<T?> {
        // A null or non-Iterator result from dispatch throws at this cast.
        return dispatchImpl(343654) as Iterator<T?>
    }

    companion object {
        @JvmStatic
        fun staticDispatch(i: Int, vararg args: Any?): Any? {
            return when (i % (0xcf39c92e.toInt() xor DispatchKey.get())) {
                2 -> (args[0] as FilteredSequence<*>).predicate
                3 -> (args[0] as FilteredSequence<*>).source
                else -> null
            }
        }
    }
}
