/*
 * Exposes sequence operations through two id-based static dispatchers, each reducing the id modulo
 * a key from ConfigFlags before choosing a branch. dispatchStatic maps remainders 29 through 49
 * onto SequenceBase and SequenceFactory helpers over ItemIterable values, casting each positional
 * argument to the type that helper takes. staticDispatch works directly on Kotlin Sequence values
 * with plain function types. Any remainder without a branch yields null.
 */
package app.core

class SequenceOps : SequenceBase() {
    companion object {
        @JvmStatic
        fun dispatchStatic(i: Int, vararg os: Any?): Any? = when (i % (0xcf39c92e.toInt() xor ConfigFlags.getIntKey())) {
            29 -> SequenceBase.firstOrNull(os[0] as ItemIterable<Any?>?)
            30 -> SequenceBase.lastOrNull(os[0] as ItemIterable<Any?>?)
            31 -> SequenceFactory.asSequence(os[0] as Iterator<Any?>?)
            32 -> SequenceFactory.empty<Any?>()
            // Takes a seed at index 0 and a next-value function at index 1.
            33 -> SequenceFactory.generateSequence(os[0], os[1] as Dispatchable7<Any?, Any?>?)
            34 -> SequenceFactory.fromSupplier(os[0] as ResultSupplier<*>?)
            35 -> SequenceBase.toList(os[0] as ItemIterable<Any?>?)
            36 -> SequenceBase.distinct(os[0] as ItemIterable<Any?>?)
            // os[1] must be a non-null Int; a null there throws NullPointerException on unboxing.
            37 -> SequenceBase.take(os[0] as ItemIterable<Any?>?, os[1] as Int)
            38 -> SequenceBase.takeWhile(os[0] as ItemIterable<Any?>?, os[1] as Dispatchable7<Any?, Any?>?)
            39 -> SequenceBase.dropWhile(os[0] as ItemIterable<Any?>?, os[1] as Dispatchable7<Any?, Any?>?)
            40 -> SequenceBase.reversed(os[0] as ItemIterable<Any?>?)
            41 -> SequenceBase.toSet(os[0] as ItemIterable<Any?>?)
            42 -> SequenceBase.mapNotNull(os[0] as ItemIterable<Any?>?, os[1] as Dispatchable7<Any?, Any?>?)
            // Forwards nine arguments, in order, to a SequenceBase dispatch with its own id and
            // casts the result to String?. os[4] and os[7] must be non-null Ints.
            43 -> SequenceBase.invokeStatic(
                352897,
                os[0] as ItemIterable<Any?>?,
                os[1] as CharSequence?,
                os[2] as CharSequence?,
                os[3] as CharSequence?,
                os[4] as Int,
                os[5] as CharSequence?,
                os[6] as Dispatchable7<Any?, Any?>?,
                os[7] as Int,
                os[8]
            ) as String?

            44 -> SequenceBase.sorted(os[0] as ItemIterable<Any?>?)
            45 -> SequenceBase.filter(os[0] as ItemIterable<Any?>?, os[1] as Dispatchable7<Any?, Any?>?)
            46 -> SequenceBase.map(os[0] as ItemIterable<Any?>?, os[1] as Dispatchable7<Any?, Any?>?)
            47 -> SequenceBase.plus(os[0] as ItemIterable<Any?>?, os[1] as Iterable<Any?>?)
            48 -> SequenceBase.plusElement(os[0] as ItemIterable<Any?>?, os[1])
            49 -> SequenceBase.onEach(os[0] as ItemIterable<Any?>?, os[1] as Dispatchable7<Any?, Any?>?)
            else -> null
        }

        /** The codes of the other version that CalendarFragment calls: 29 toList, 38 filter, 45 map. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun staticDispatch(i: Int, vararg os: Any?): Any? = when (i % (0xcf39c92e.toInt() xor ConfigFlags.getIntKey())) {
            // Unlike the branches above, the input must be a Kotlin Sequence. The function casts
            // are unchecked, so a function with the wrong parameter or return type fails only when
            // it is applied.
            29 -> (os[0] as Sequence<Any?>).toList()
            // filter and map return lazy sequences, so the function runs only when the result is
            // iterated.
            38 -> (os[0] as Sequence<Any?>).filter(os[1] as (Any?) -> Boolean)
            45 -> (os[0] as Sequence<Any?>).map(os[1] as (Any?) -> Any?)
            else -> null
        }
    }
}
