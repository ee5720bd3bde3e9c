/*
 * Returns a fixed Version2(1, 7, 10) for codes whose remainder modulo the seed-derived divisor is
 * 3, and null for every other code.
 */
package app.core

object ModelFactory {
    @JvmStatic
    fun items(i: Int, vararg os: Any?): Any? =
        when (i % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
            3 ->
                Version2(
                    1,
                    7, 10
                )

            else -> null
        }
}
