package app.core

/**
 * The Kotlin string test the copied status-line parser calls by code (the stdlib's startsWith with
 * its default-argument mask): code 95 tells whether a string starts with a prefix.
 */
object StringMatcher {
    @JvmStatic
    fun dispatchStatic(code: Int, vararg args: Any?): Any? {
        return when (code % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
            95 -> {
                val ignoreCase = (args[3] as Int and 2) == 0 && args[2] as Boolean
                (args[0] as String).startsWith(args[1] as String, ignoreCase)
            }
            else -> null
        }
    }
}
