package app.core

/** Iterates over the Ints of an [IntProgression] (Kotlin's IntProgressionIterator). */
class IntRangeIterator(first: Int, last: Int, val step: Int) : IntIterator() {

    private val finalElement: Int = last
    private var hasNext: Boolean = if (step > 0) first <= last else first >= last
    private var next: Int = if (hasNext) first else finalElement

    override fun hasNext(): Boolean = hasNext

    override fun nextInt(): Int {
        val value = next
        if (value == finalElement) {
            if (!hasNext) throw NoSuchElementException()
            hasNext = false
        } else {
            next += step
        }
        return value
    }
}
