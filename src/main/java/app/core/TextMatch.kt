package app.core

/** The string helpers of the copied HTTP client (Kotlin's StringsKt as its files call them). */
object TextMatch {
    @JvmStatic
    fun sameText(a: String?, b: String?, ignoreCase: Boolean): Boolean = TextMatcher.matches(a, b, ignoreCase)

    /** Code 95: startsWith(text, prefix, ignoreCase), bit 2 of the mask leaving ignoreCase at false. */
    @JvmStatic
    fun dispatchStatic(code: Int, vararg args: Any?): Any? = when (code % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
        95 -> (args[0] as String).startsWith(args[1] as String, if ((args[3] as Int) and 2 != 0) false else args[2] as Boolean)
        else -> null
    }
}
