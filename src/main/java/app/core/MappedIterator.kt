/*
 * Walks the element sequence obtained from a TransformingSequence. Each element is returned after
 * passing through that sequence's Transformer, which is fetched again for every element. hasNext,
 * next and remove all reach their behavior through dispatch by id. One branch always throws
 * UnsupportedOperationException with a message decoded in place.
 */
package app.core

class MappedIterator(val source: TransformingSequence) : MutableIterator<Any?>, Шепчущий {

    /**
     * Created once at construction. The mapping branch advances this iterator, so running past the
     * end surfaces whatever exception the underlying iterator throws.
     */
    val iterator = (TransformingSequence.staticDispatch(341617, source) as ElementSequence).iterator()

    override fun hasNext(): Boolean {
        return dispatch(151943) as Boolean
    }

    override fun next(): Any? {
        return dispatch(28486)
    }

    override fun remove() {
        dispatch(261748)
    }

    /** Yields the source's elements mapped by its transformer; removal is not supported. */
    fun dispatch(id: Int, vararg args: Any?): Any? {
        return when (id % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
            1783 ->
                iterator.hasNext()
            2208 ->
                (TransformingSequence.staticDispatch(322848, source) as Transformer).invoke(iterator.next())
            2722 -> {
                val key = (SeedTable.getCachedIndex() xor 0x2372).toShort()
                val step = (SeedTable.getCachedIndex() xor 0x4e03).toShort()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val mapper = CharMapper.forCode(codePoint)
                    // Unlike the other decoding loops in these files, this one adds the
                    // key-derived offset to the code point's index instead of subtracting it.
                    codes[index] = mapper.fromIndex((index * step xor key.toInt()) + mapper.toIndex(codePoint))
                    index++
                }
                throw UnsupportedOperationException(String(codes, 0, index))
            }
            else -> null
        }
    }

}
