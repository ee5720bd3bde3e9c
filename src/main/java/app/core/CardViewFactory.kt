/*
 * Returns the AppConfig from AppConfig.singleton for one selected code, and null for every other
 * code passed to dispatch.
 */
package app.core

class CardViewFactory {
    private fun create(i: Int, vararg os: Any?): Any? {
        when (i % (0xCF39C92E.toInt() xor ConfigFlags.modulus())) {
            1 -> {
                return AppConfig.singleton(217741) as AppConfig?
            }
            else -> {}
        }
        return null
    }

    fun dispatch(i: Int, vararg os: Any?): Any? {
        return create(i, *os)
    }
}
