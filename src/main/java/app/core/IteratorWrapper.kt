/*
 * Adapts a stored Iterator to ItemIterable; iterator() goes through the keyed dispatcher, which
 * returns the wrapped iterator for remainder 2040 and null for every other remainder.
 */
package app.core

class IteratorWrapper(
    @JvmField val iterator: Iterator<*>,
) : ItemIterable {
    private fun dispatchImpl(key: Int, vararg args: Any?): Any? {
        return when (key % (0xcf39c92e.toInt() xor KeySeed.value())) {
            2040 -> iterator
            else -> null
        }
    }

    override fun dispatch(key: Int, vararg args: Any?): Any? = dispatchImpl(key, *args)

    override fun iterator(): Iterator<*> = dispatch(212264) as Iterator<*>
}
