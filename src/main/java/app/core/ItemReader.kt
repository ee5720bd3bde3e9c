/*
 * Static keyed lookup over a possibly null Dispatcher21. Two remainders delegate to
 * NullableIntSelector and cast its answer to String? or Int. Two others only cast the argument and
 * return a fixed null or 0. Any other remainder returns null.
 */
package app.core

/**
 * Static accessors over a [Dispatcher21], selected by an encoded key.
 */
class ItemReader {

    companion object {
        @JvmStatic
        fun dispatch(i: Int, vararg os: Any?): Any? {
            val o: Any?
            when (i % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
                1 -> o = NullableIntSelector.selectNullableInt(180193, os[0] as Dispatcher21?) as String?
                2 -> o = NullableIntSelector.selectNullableInt(7510, os[0] as Dispatcher21?) as Int
                3 -> {
                    os[0] as Dispatcher21?
                    o = null
                }
                4 -> {
                    os[0] as Dispatcher21?
                    o = 0
                }
                else -> return null
            }
            return o
        }
    }

}
