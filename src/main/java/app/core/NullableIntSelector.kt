/*
 * Chooses by key between returning null and returning 0, after casting the first argument to
 * Dispatcher10; any other key gives null.
 */
package app.core

object NullableIntSelector {
    @JvmStatic
    fun selectNullableInt(i: Int, vararg objs: Any?): Any? {
        when (i % (0xcf39c92e.toInt() xor SwitchSeed.value())) {
            1 -> {
                objs[0] as Dispatcher10
                return null
            }
            2 -> {
                objs[0] as Dispatcher10
                return 0
            }
        }
        return null
    }
}
