/*
 * Presents the keys of a BaseMap as a mutable collection view whose reads and removals act on map.
 * Every public member sends a fixed code to handle, which reduces it modulo a value built from
 * SeedTable.seed() before choosing a branch. Two branches throw UnsupportedOperationException
 * instead of changing map.
 */
package app.core

import kotlin.collections.AbstractMutableCollection

class KeySetView<E>(@JvmField val map: BaseMap<E, *>) : AbstractMutableCollection<E>() {

    // Routes an operation code to its implementation.
    @Suppress("UNCHECKED_CAST")
    private fun handle(i: Int, vararg os: Any?): Any? {
        val result: Any?
        when (i % (0xcf39c92e.toInt() xor SeedTable.seed())) {
            5 -> result = map.size
            554 -> throw UnsupportedOperationException()
            556 -> throw UnsupportedOperationException()
            768 -> {
                map.clear()
                result = null
            }
            813 -> result = map.containsKey(os[0] as E)
            1925 -> result = map.isEmpty()
            2040 -> result = map.keysIterator()
            // Removes the key only if indexOfKey finds it, and returns whether the key was
            // present.
            2723 -> result = (map.indexOfKey(os[0] as E) >= 0).also { if (it) map.remove(os[0] as E) }
            2725 -> {
                val elements = os[0] as Collection<E>
                // map.dispatch runs first. AbstractMutableCollection.removeAll then removes the
                // matching elements through iterator(), which comes from map.keysIterator().
                map.dispatch(60074)
                result = super.removeAll(elements)
            }
            2788 -> {
                val elements = os[0] as Collection<E>
                // Same pattern as removeAll: after map.dispatch, elements not in the given
                // collection are dropped through the iterator.
                map.dispatch(352886)
                result = super.retainAll(elements)
            }
            else -> return null
        }
        return result
    }

    fun dispatch(i: Int, vararg os: Any?): Any? {
        return handle(i, *os)
    }

    /**
     * Read through handle, which returns map.size.
     */
    override val size: Int
        get() = handle(7513) as Int

    override fun add(element: E): Boolean {
        return handle(176992, element) as Boolean
    }

    override fun addAll(elements: Collection<E>): Boolean {
        return handle(259582, elements) as Boolean
    }

    override fun clear() {
        handle(188468)
    }

    override fun contains(element: E): Boolean {
        return handle(327411, element) as Boolean
    }

    override fun isEmpty(): Boolean {
        return handle(242181) as Boolean
    }

    @Suppress("UNCHECKED_CAST")
    override fun iterator(): MutableIterator<E> {
        return handle(321130) as MutableIterator<E>
    }

    override fun remove(element: E): Boolean {
        return handle(145375, element) as Boolean
    }

    override fun removeAll(elements: Collection<E>): Boolean {
        return handle(55281, elements) as Boolean
    }

    override fun retainAll(elements: Collection<E>): Boolean {
        return handle(119162, elements) as Boolean
    }
}
