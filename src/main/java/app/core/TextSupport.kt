package app.core

/**
 * The Kotlin string helpers as the code reaches them: 107 a text's last index, 113 a text padded at its start, 125
 * whether a text is blank; 98 contains a char, 104 trim, 108 index of a char from a start, 122 equals (ignoring
 * case or not), as the cache directives' parser calls them.
 */
object TextSupport {

    @JvmStatic
    fun dispatchStatic(code: Int, vararg args: Any?): Any? = when (code % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
        107 -> (args[0] as CharSequence).length - 1
        113 -> (args[0] as String).padStart(args[1] as Int, args[2] as Char)
        125 -> (args[0] as CharSequence).isBlank()
        98 -> (args[0] as CharSequence).contains(args[1] as Char, args[2] as Boolean)
        104 -> (args[0] as CharSequence).trim()
        108 -> (args[0] as CharSequence).indexOf(args[1] as Char, args[2] as Int, args[3] as Boolean)
        122 -> (args[0] as String?).equals(args[1] as String?, args[2] as Boolean)
        126, 114 -> TextDispatch.call(code, *args) // split and the built text, as SessionActivity calls them
        else -> null
    }

    /** CardFormValidator's name for [dispatchStatic]. */
    @JvmStatic
    fun dispatch(code: Int, vararg args: Any?): Any? = dispatchStatic(code, *args)
}

typealias TextChecks = TextSupport
