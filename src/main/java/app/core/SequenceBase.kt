package app.core

/**
 * The sequence operators (Kotlin's SequencesKt facade) over the tree's [ItemIterable], as
 * [SequenceOps] reaches them; each hands on to the Kotlin standard library.
 */
open class SequenceBase {
    companion object {
        @JvmStatic fun firstOrNull(s: ItemIterable<Any?>?): Any? = s!!.firstOrNull()
        @JvmStatic fun lastOrNull(s: ItemIterable<Any?>?): Any? = s!!.lastOrNull()
        @JvmStatic fun toList(s: ItemIterable<Any?>?): List<Any?> = s!!.toList()
        @JvmStatic fun toSet(s: ItemIterable<Any?>?): Set<Any?> = s!!.toSet()
        @JvmStatic fun distinct(s: ItemIterable<Any?>?): Sequence<Any?> = s!!.distinct()
        @JvmStatic fun take(s: ItemIterable<Any?>?, n: Int): Sequence<Any?> = s!!.take(n)
        @JvmStatic fun takeWhile(s: ItemIterable<Any?>?, f: Dispatchable7<Any?, Any?>?): Sequence<Any?> = s!!.takeWhile { f!!(it) as Boolean }
        @JvmStatic fun dropWhile(s: ItemIterable<Any?>?, f: Dispatchable7<Any?, Any?>?): Sequence<Any?> = s!!.dropWhile { f!!(it) as Boolean }
        @JvmStatic fun reversed(s: ItemIterable<Any?>?): Sequence<Any?> = s!!.toList().asReversed().asSequence()
        @JvmStatic fun mapNotNull(s: ItemIterable<Any?>?, f: Dispatchable7<Any?, Any?>?): Sequence<Any?> = s!!.mapNotNull(f!!)
        @JvmStatic fun sorted(s: ItemIterable<Any?>?): Sequence<Any?> = s!!.sortedWith { a, b -> @Suppress("UNCHECKED_CAST") (a as Comparable<Any?>).compareTo(b) }
        @JvmStatic fun filter(s: ItemIterable<Any?>?, f: Dispatchable7<Any?, Any?>?): Sequence<Any?> = s!!.filter { f!!(it) as Boolean }
        @JvmStatic fun map(s: ItemIterable<Any?>?, f: Dispatchable7<Any?, Any?>?): Sequence<Any?> = s!!.map(f!!)
        @JvmStatic fun plus(s: ItemIterable<Any?>?, other: Iterable<Any?>?): Sequence<Any?> = s!! + other!!
        @JvmStatic fun plusElement(s: ItemIterable<Any?>?, element: Any?): Sequence<Any?> = s!!.plusElement(element)
        @JvmStatic fun onEach(s: ItemIterable<Any?>?, f: Dispatchable7<Any?, Any?>?): Sequence<Any?> = s!!.onEach { f!!(it) }

        /** Code 21: joinToString with its defaults (the mask's bits tell which arguments were left out). */
        @JvmStatic
        fun invokeStatic(code: Int, vararg a: Any?): Any? = when (code % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
            21 -> {
                val mask = a[7] as Int
                @Suppress("UNCHECKED_CAST")
                (a[0] as ItemIterable<Any?>).joinToString(
                    if (mask and 1 != 0) ", " else a[1] as CharSequence,
                    if (mask and 2 != 0) "" else a[2] as CharSequence,
                    if (mask and 4 != 0) "" else a[3] as CharSequence,
                    if (mask and 8 != 0) -1 else a[4] as Int,
                    if (mask and 16 != 0) "..." else a[5] as CharSequence,
                    if (mask and 32 != 0) null else a[6] as Dispatchable7<Any?, CharSequence>?,
                )
            }
            else -> null
        }
    }
}
