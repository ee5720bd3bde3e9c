package app.core

/**
 * A lazy sequence: each call to iterator() takes a fresh source iterator and applies the
 * transformation to one element at a time, only when next is called.
 */
class TransformingSequence<T>(
    private val source: Sequence<T>,
    private val transformation: (T) -> T,
) : Sequence<T> {

    override fun iterator(): Iterator<T> = object : Iterator<T> {
        private val iterator = source.iterator()

        override fun hasNext(): Boolean = iterator.hasNext()

        override fun next(): T {
            val next = iterator.next()
            return transformation(next)
        }
    }
}
