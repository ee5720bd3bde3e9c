/*
 * Wraps an item sequence with a predicate and a boolean flag, and can hand out a FilteringIterator
 * built over itself. Iteration and the static field accessor both route through int selectors
 * reduced modulo a value derived from DispatchKey.
 */
package app.core

class FilteredSequence2<T>(
    val sequence: ItemIterable<out T>,
    val sendWhen: Boolean,
    val predicate: Mapper<in T, Boolean>
) : ItemIterable<T> {

    override fun dispatch(x: Int, vararg instruction: Any?): Any? {
        when (x % (0xCF39C92E.toInt() xor DispatchKey.value())) {
            2040 -> return FilteringIterator(this)
        }
        return null
    }

    override fun iterator(): Iterator<T> {
        // Any remainder other than the FilteringIterator branch makes dispatch return null.
        var result: Iterator<T> = dispatch(298606) as Iterator<T>
        return result
    }

    companion object {
        @JvmStatic
        fun getState(x: Int, vararg a: Any?): Any? {
            // The remainder picks which field of the passed FilteredSequence2 comes back. Any
            // other remainder returns null.
            when (x % (0xCF39C92E.toInt() xor DispatchKey.value())) {
                2 -> return (a[0] as FilteredSequence2<*>).predicate
                3 -> return (a[0] as FilteredSequence2<*>).sendWhen
                4 -> return (a[0] as FilteredSequence2<*>).sequence
            }
            return null
        }
    }
}
