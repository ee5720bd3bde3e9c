package app.core

// The range helpers (kotlin.ranges) under the code's name: 10 is coerceAtLeast (the larger of a value and its minimum).
object MathOps {
    @JvmStatic
    fun dispatch(code: Int, vararg args: Any?): Any? = when (code % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
        10 -> maxOf(args[0] as Int, args[1] as Int)
        else -> null
    }
}
