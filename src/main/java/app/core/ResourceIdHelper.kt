package app.core

/** Code 1: a resource id read from an attribute, or null where the attribute is not set (Int.MIN_VALUE). */
object ResourceIdHelper {
    @JvmStatic
    fun staticDispatch(code: Int, vararg args: Any?): Any? = when (code % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
        1 -> (args[0] as Int).takeIf { it != Int.MIN_VALUE }
        else -> null
    }
}
