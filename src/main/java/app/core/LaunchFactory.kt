/*
 * Creates IntTriple values through a coded call: invoke forwards to create, which reduces the code
 * modulo a key-derived value, builds a triple for remainder 1 and returns null otherwise.
 */
package app.core

class LaunchFactory {
    private fun create(i: Int, vararg os: Any?): Any? {
        when (i % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
            1 -> {
                // The arguments must be three Ints in the order first, start, end; any other type
                // fails the cast.
                val first = os[0] as Int
                val start = os[1] as Int
                val end = os[2] as Int
                return IntTriple(first, start, end)
            }

            else -> return null
        }
    }

    operator fun invoke(i: Int, vararg os: Any?): Any? {
        return create(i, *os)
    }
}
