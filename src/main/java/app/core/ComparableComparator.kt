/*
 * Orders Comparable values by their own compareTo, with compare and reversed both routed through a
 * keyed dispatch. The dispatch picks its case from a run-time remainder, not from the literal key.
 */
package app.core

import java.util.Comparator

object ComparableComparator : Comparator<Comparable<Any>> {
    @Suppress("UNCHECKED_CAST")
    private fun dispatchImpl(i: Int, vararg args: Any?): Any? {
        return when (i % (0xcf39c92e.toInt() xor DispatchKey.get())) {
            1 -> {
                val a = args[0] as Comparable<Any>
                val b = args[1] as Comparable<Any>
                // The result's sign follows a.compareTo(b), and arguments that are not Comparable
                // throw ClassCastException at the casts above.
                a.compareTo(b)
            }
            796 -> compare(args[0] as Comparable<Any>, args[1] as Comparable<Any>)
            // Returns the NaturalOrder object itself, not a new comparator.
            2790 -> NaturalOrder
            else -> null
        }
    }

    fun dispatch(i: Int, vararg args: Any?): Any? {
        return dispatchImpl(i, *args)
    }

    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int {
        return dispatchImpl(15017, a, b) as Int
    }

    @Suppress("UNCHECKED_CAST")
    override fun reversed(): Comparator<Comparable<Any>> {
        return dispatchImpl(14052) as Comparator<Comparable<Any>>
    }
}
