package app.core

/**
 * The Kotlin string helpers as the code reaches them: 107 a text's last index, 113 a text padded at its start, 125
 * whether a text is blank.
 */
object TextSupport {

    @JvmStatic
    fun dispatchStatic(code: Int, vararg args: Any?): Any? = when (code % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
        107 -> (args[0] as CharSequence).length - 1
        113 -> (args[0] as String).padStart(args[1] as Int, args[2] as Char)
        125 -> (args[0] as CharSequence).isBlank()
        else -> null
    }

    /** CardFormValidator's name for [dispatchStatic]. */
    @JvmStatic
    fun dispatch(code: Int, vararg args: Any?): Any? = dispatchStatic(code, *args)
}

typealias TextChecks = TextSupport
