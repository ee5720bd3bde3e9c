/*
 * Adapts an ItemIterable into an Iterable of ItemList by returning the iterator of the
 * ItemIterable directly.
 */
package app.core

class ListIterable(private val items: ItemIterable) : Iterable<ItemList>, PlainMarker {
    override fun iterator(): Iterator<ItemList> {
        return items.iterator()
    }
}
