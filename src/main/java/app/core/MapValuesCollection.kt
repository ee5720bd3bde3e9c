/*
 * A live view over a BaseMap's values. Size, membership, emptiness, clearing, iteration and single
 * removal are delegated to the map, so this view always reflects the map's current contents.
 * Adding is refused with UnsupportedOperationException, and the bulk removals dispatch to the map
 * first and then use the inherited algorithms.
 */
package app.core

import kotlin.collections.AbstractMutableCollection

class MapValuesCollection<V>(@JvmField val map: BaseMap<*, V>) : AbstractMutableCollection<V>() {
    @Suppress("UNCHECKED_CAST")
    private fun dispatchImpl(i: Int, vararg args: Any?): Any? {
        return when (i % (0xcf39c92e.toInt() xor DispatchKey.get())) {
            1 -> this.map.size
            554 -> {
                val element = args[0]
                // The element is read but unused; adding through a values view is always refused.
                throw UnsupportedOperationException()
            }
            556 -> throw UnsupportedOperationException()
            768 -> {
                // Clearing the view empties the backing map, keys included.
                this.map.clear()
                null
            }
            813 -> this.map.containsValue(args[0] as V)
            1925 -> this.map.isEmpty()
            2040 -> this.map.valuesIterator()
            // Single removal is delegated to the map's removeValue, which decides which entry
            // goes.
            2723 -> this.map.removeValue(args[0] as V)
            2725 -> {
                val elements = args[0] as Collection<V>
                // The map is dispatched a key before the inherited removeAll, which walks this
                // view's iterator and removes each matching element through it.
                this.map.dispatch(274052)
                super.removeAll(elements)
            }
            2788 -> {
                val elements = args[0] as Collection<V>
                this.map.dispatch(289068)
                // The inherited retainAll likewise removes every element not in elements through
                // the iterator, after the map's dispatch.
                super.retainAll(elements)
            }
            else -> null
        }
    }

    fun dispatch(i: Int, vararg args: Any?): Any? {
        return dispatchImpl(i, *args)
    }

    override fun add(element: V): Boolean {
        return dispatchImpl(207024, element) as Boolean
    }

    override fun addAll(elements: Collection<V>): Boolean {
        return dispatchImpl(312138, elements) as Boolean
    }

    override val size: Int
        get() = dispatchImpl(165177) as Int

    override fun clear() {
        dispatchImpl(263548)
    }

    override fun contains(element: V): Boolean {
        return dispatchImpl(188513, element) as Boolean
    }

    override fun isEmpty(): Boolean {
        return dispatchImpl(148331) as Boolean
    }

    @Suppress("UNCHECKED_CAST")
    override fun iterator(): MutableIterator<V> {
        return dispatchImpl(148446) as MutableIterator<V>
    }

    override fun remove(element: V): Boolean {
        return dispatchImpl(92819, element) as Boolean
    }

    override fun removeAll(elements: Collection<V>): Boolean {
        return dispatchImpl(10233, elements) as Boolean
    }

    override fun retainAll(elements: Collection<V>): Boolean {
        return dispatchImpl(325632, elements) as Boolean
    }
}
