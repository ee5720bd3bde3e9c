/*
 * Builds a WebFragment from a string, an optional string and three flags. The fragment is created,
 * configure receives the first three values, and then two WebFragment.staticDispatch calls apply
 * the remaining flags in that order. staticDispatch in the companion swaps masked arguments for
 * defaults before calling dispatch.
 */
package app.core

/**
 * Factory for creating WebFragment objects.
 */
class RequestParamsFactory {

    // Routes an operation code to its implementation.
    private fun handle(i: Int, vararg os: Any?): Any? {
        when (i % (0xcf39c92e.toInt() xor SeedTable.seed())) {
            1 -> {
                val value = os[0] as String
                val flag = os[1] as Boolean
                val optionalValue = os[2] as String?
                val secondFlag = os[3] as Boolean
                val thirdFlag = os[4] as Boolean
                val fragment = WebFragment()
                fragment.configure(value, flag, optionalValue)
                WebFragment.staticDispatch(146426, fragment, secondFlag)
                WebFragment.staticDispatch(281569, fragment, thirdFlag)
                return fragment
            }
            else -> return null
        }
    }

    fun dispatch(i: Int, vararg os: Any?): Any? {
        return handle(i, *os)
    }

    companion object {
        // Replaces each argument whose bit is set in the mask with its default.
        @JvmStatic
        fun staticDispatch(i: Int, vararg os: Any?): Any? {
            when (i % (0xcf39c92e.toInt() xor SeedTable.seed())) {
                4 -> {
                    val factory = os[0] as RequestParamsFactory
                    val value = os[1] as String
                    val flag = os[2] as Boolean
                    val optionalValue = os[3] as String?
                    val secondFlag = os[4] as Boolean
                    val thirdFlag = os[5] as Boolean
                    val mask = os[6] as Int
                    // Bit 4 sets optionalValue to null, bit 8 sets secondFlag to false and bit
                    // 0x10 sets thirdFlag to false.
                    val resolvedValue = if ((mask and 4) != 0) null else optionalValue
                    val resolvedSecond = if ((mask and 8) != 0) false else secondFlag
                    val resolvedThird = if ((mask and 0x10) == 0) thirdFlag else false
                    // Bit 2 sets flag to false and value always passes through. For example, mask
                    // 6 sends flag false and optionalValue null.
                    return factory.dispatch(56311, value, if ((mask and 2) != 0) false else flag, resolvedValue, resolvedSecond, resolvedThird) as WebFragment
                }
                else -> return null
            }
        }
    }
}
