/*
 * Supplies one java.util.Random per thread: initialValue forwards a key to createRandom, whose
 * branch 1 makes a new Random and branch 3 re-enters dispatch with another key.
 */
package app.core

import java.util.Random

class RandomHolder : ThreadLocal<Random>() {
    private fun createRandom(key: Int, vararg args: Any?): Random? {
        return when (key % (0xcf39c92e.toInt() xor KeySeed.value())) {
            3 -> dispatch(112621) as Random?
            1 -> Random()
            else -> null
        }
    }

    fun dispatch(key: Int, vararg args: Any?): Any? = createRandom(key, *args)

    /**
     * ThreadLocal calls this on a thread's first get when nothing was set.
     */
    public override fun initialValue(): Random? = dispatch(337863) as Random?
}
