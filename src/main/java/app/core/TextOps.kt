package app.core

/**
 * Kotlin's string functions as the copies reach them (kotlin.text's StringsKt, with the defaults of
 * their `$default` forms: the mask's bits name the parameters left at their default): 95 startsWith,
 * 110 lastIndexOf a character, 127 regionMatches.
 */
object TextOps {
    @JvmStatic
    fun dispatch(code: Int, vararg args: Any?): Any? {
        return when (code % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
            95 -> (args[0] as String).startsWith(args[1] as String, if ((args[3] as Int) and 2 != 0) false else args[2] as Boolean)
            110 -> {
                val text = args[0] as CharSequence
                val mask = args[4] as Int
                text.lastIndexOf(args[1] as Char, if (mask and 2 != 0) text.length - 1 else args[2] as Int, if (mask and 4 != 0) false else args[3] as Boolean)
            }
            127 -> (args[0] as String).regionMatches(
                args[1] as Int, args[2] as String, args[3] as Int, args[4] as Int,
                if ((args[6] as Int) and 16 != 0) false else args[5] as Boolean
            )
            else -> null
        }
    }
}

/** A pin's hash under the name [ConnectionKey] gives it. */
typealias Fingerprint = ByteString
