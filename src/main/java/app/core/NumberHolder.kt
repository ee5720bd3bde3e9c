package app.core

/**
 * Holds an optional count and scale and returns them by selector: remainder 1 gives scale, 2 gives
 * count, and any other remainder gives null.
 */
class NumberHolder: AbstractDefaults() {
    @JvmField
    var count: Int? = null
    @JvmField
    var scale: Float? = null

    private fun getNumber(selector: Int, vararg args: Any?): Any? = when (selector % (0xcf39c92e.toInt() xor DispatchKey.value())) {
        1 -> scale
        2 -> count
        else -> null
    }

    fun invoke(
        selector: Int,
        vararg args: Any?
    ): Any? = getNumber(selector, *args)
}
