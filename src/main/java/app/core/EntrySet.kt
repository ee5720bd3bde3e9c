/*
 * Entry view backed by a BackingMap: lookups, removal, iteration, size and clear all go to the
 * map, and adding entries always throws.
 */
package app.core

internal class EntrySet<K : Any, V : Any>(
    val map: BackingMap<K, V>,
) : AbstractEntrySet<K, V>() {
    override fun containsEntry(element: Map.Entry<K, V>): Boolean =
        map.containsEntry(element)

    override fun removeEntry(element: Map.Entry<K, V>): Boolean =
        map.removeEntry(element)

    override fun iterator(): MutableIterator<MutableMap.MutableEntry<K, V>> =
        map.entriesIterator()

    override fun add(element: MutableMap.MutableEntry<K, V>): Boolean = throw UnsupportedOperationException()
    override fun addAll(elements: Collection<MutableMap.MutableEntry<K, V>>): Boolean = throw UnsupportedOperationException()
    override fun clear() = map.clear()
    override fun containsAll(elements: Collection<MutableMap.MutableEntry<K, V>>): Boolean =
        map.containsAllEntries(elements)
    override val size: Int
        get() = map.size
    override fun isEmpty(): Boolean = map.isEmpty()
    /**
     * checkIsMutable runs before the inherited bulk removal starts, so a map that is not mutable
     * is rejected before any entry is touched.
     */
    override fun removeAll(elements: Collection<MutableMap.MutableEntry<K, V>>): Boolean {
        map.checkIsMutable()
        return super.removeAll(elements)
    }
    override fun retainAll(elements: Collection<MutableMap.MutableEntry<K, V>>): Boolean {
        map.checkIsMutable()
        return super.retainAll(elements)
    }
}
