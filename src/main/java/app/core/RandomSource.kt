package app.core

import java.util.Random

/**
 * Supplies random integers on top of ConfigProvider through an integer-keyed dispatcher that
 * overrides the inherited one.
 */
abstract class RandomSource : ConfigProvider() {

    private fun dispatchRandom(i: Int, vararg os: Any?): Any? {
        when (i % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
            1 -> {
                // Gets a Random through this object's own dispatch with a fixed key, casts it, and
                // returns its next int.
                return (dispatch(213980) as Random).nextInt()
            }
            else -> return null
        }
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        return dispatchRandom(i, *os)
    }
}
