/*
 * Builds a Pair2 from two values through a static selector table.
 */
package app.core

object PairUtil {

    @JvmStatic
    fun <A, B> pairOf(a: A, b: B): Pair2<A, B> = createPair(352877,a,b) as Pair2<A, B>

    @JvmStatic
    fun createPair(i: Int, vararg o: Any?): Any? = when (i % (0xcf39c92e.toInt() xor ConfigFlags.getKey())) {
        1 -> { val a = o[0]
            val b = o[1]
            Pair2(a, b) }
        else -> null
    }

}
