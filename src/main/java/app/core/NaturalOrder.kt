package app.core

import java.util.Comparator

/** What [ComparableComparator] (natural order) answers for reversed(): the reverse of the natural order. */
object NaturalOrder : Comparator<Comparable<Any>> {
    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int = b.compareTo(a)

    override fun reversed(): Comparator<Comparable<Any>> = ComparableComparator
}
