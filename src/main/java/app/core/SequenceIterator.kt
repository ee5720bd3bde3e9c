package app.core

import java.util.NoSuchElementException

/** A state machine to keep track of the iteration implementation. Each value has a specific meaning. */
private const val ITERATOR_NEW = -2
private const val ITERATOR_PENDING = -1
private const val ITERATOR_DONE = 0
private const val ITERATOR_UPCOMING = 1

class SequenceIterator(@JvmField val source: TransformingSequence<Any?, Any?>) :
    Iterator<Any?> {

    /**
     * `ITERATOR_NEW` before the first item, `ITERATOR_PENDING` if next item unknown,
     * `ITERATOR_DONE` when exhausted, `ITERATOR_UPCOMING` if there is known next item.
     */
    @JvmField
    var state = ITERATOR_NEW

    @JvmField
    var nextValue: Any? = null

    private fun stepIterator() {
        nextValue =
            if (state == ITERATOR_NEW) {
                (TransformingSequence.dispatchStatic(352878, source) as ResultSupplier).invoke()
            } else {
                (TransformingSequence.dispatchStatic(191457, source) as Dispatchable7).invoke(nextValue!!)
            }
        state = if (nextValue == null) {
            /** No more elements*/
            ITERATOR_DONE
        } else {
            ITERATOR_UPCOMING
        }
    }

    override fun hasNext(): Boolean {
        if (state < 0) stepIterator()
        return state == ITERATOR_UPCOMING
    }

    override fun next(): Any? {
        if (state < 0) stepIterator()
        if (state == ITERATOR_DONE) throw NoSuchElementException()
        val result = nextValue
        state = ITERATOR_PENDING
        return result
    }

    // Routes numeric call codes to the members above.
    fun dispatch(i: Int, vararg os: Any?): Any? =
        when (i % (0xcf39c92e.toInt() xor RuntimeSeed.value())) {
            2 -> {
                stepIterator()
                null
            }
            1783 -> hasNext()
            2208 -> next()
            // Read-only iterator: the generated remove() throws UnsupportedOperationException.
            2722 -> (this as java.util.Iterator<*>).remove()
            else -> null
        }
}
