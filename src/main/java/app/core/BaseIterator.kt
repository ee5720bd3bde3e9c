/*
 * Walks a BaseMap's slots in index order, skipping slots whose presence entry is negative, and
 * remembers the slot last handed out so remove can act on it. It supplies hasNext and remove but
 * no next; the routing method also reads and sets position and lastReturned by code, so callers of
 * dispatch can drive them.
 */
package app.core

open class BaseIterator<K, V>(@JvmField val source: BaseMap<K, V>) {

    @JvmField
    var position = 0

    @JvmField
    var lastReturned = -1

    init {
        // moves position to the first occupied slot
        dispatch(33793)
    }

    // Routes an operation code to its handler
    private fun handle(code: Int, vararg args: Any?): Any? {
        var result: Any? = null
        when (code % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
            4 -> result = position
            5 -> result = lastReturned
            6 -> result = source
            7 -> {
                // skips slots that hold no entry
                while (position < (BaseMap.dispatchStatic(236531, source) as Int)) {
                    val presence = BaseMap.dispatchStatic(120158, source) as IntArray
                    val current = position
                    // A non-negative presence entry marks an occupied slot, so the loop stops
                    // there or at the slot count; an empty map leaves position at the end.
                    if (presence[current] >= 0) {
                        break
                    }
                    position = current + 1
                }
            }
            8 -> position = args[0] as Int
            9 -> lastReturned = args[0] as Int
            1783 -> result = position < (BaseMap.dispatchStatic(236531, source) as Int)
            2722 -> {
                // A second remove without a new element in between throws, because the removal
                // below resets lastReturned to -1.
                if (lastReturned == -1) {
                    throw IllegalStateException("")
                }
                source.dispatch(274052)
                BaseMap.dispatchStatic(165208, source, lastReturned)
                lastReturned = -1
            }
            else -> return null
        }
        return result
    }

    open fun dispatch(code: Int, vararg args: Any?): Any? = handle(code, *args)

    fun getSource(): BaseMap<K, V> = handle(371652) as BaseMap<K, V>

    // The map under the names the other iterators call it by.
    fun source(): BaseMap<K, V> = getSource()

    fun getBackingMap(): BaseMap<K, V> = getSource()

    operator fun hasNext(): Boolean = handle(121911) as Boolean

    fun remove() {
        handle(194176)
    }
}
