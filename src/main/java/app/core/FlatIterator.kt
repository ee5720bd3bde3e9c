package app.core

/** Iterates over the items of the iterators that a [FlatteningSequence] maps its source items to. */
class FlatIterator<T, R, E>(sequence: FlatteningSequence<T, R, E>) : Iterator<E> {

    private val iterator: Iterator<T> = sequence.source.iterator()
    private val transformer = sequence.transformer
    private val iteratorTransformer = sequence.iteratorTransformer
    private var itemIterator: Iterator<E>? = null

    override fun next(): E {
        if (!ensureItemIterator()) throw NoSuchElementException()
        return itemIterator!!.next()
    }

    override fun hasNext(): Boolean = ensureItemIterator()

    private fun ensureItemIterator(): Boolean {
        if (itemIterator?.hasNext() == false) itemIterator = null
        while (itemIterator == null) {
            if (!iterator.hasNext()) return false
            val next = iteratorTransformer.apply(transformer.apply(iterator.next()))
            if (next.hasNext()) {
                itemIterator = next
                return true
            }
        }
        return true
    }
}
