/*
 * Provides two integer helpers behind one key-dependent selector: one maps Int.MIN_VALUE to null
 * and passes other values through, the other negates a value when its flag is true.
 */
package app.core

object IntMath{
    @JvmStatic
    fun dispatch(magic: Int, vararg args: Any?): Any? {
        when (magic % (0xCF39C92E.toInt() xor ConfigFlags.getIntKey())) {
            1 -> {
                val value = args[0] as Int
                return if (value == Int.MIN_VALUE) null else value
            }
            2-> {
                val value = args[0] as Int
                val isNegative = args[1] as Boolean
                return if (isNegative) -value else value
            }
        }
        return null
    }

}
