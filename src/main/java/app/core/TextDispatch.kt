package app.core

/** The Kotlin text functions CardData calls through dispatch codes. */
object TextDispatch {

    @Suppress("UNCHECKED_CAST")
    fun call(code: Int, vararg args: Any?): Any? =
        when (code % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
            // split(delimiters, ignoreCase, limit) with its defaults mask
            126 -> {
                val mask = args[4] as Int
                (args[0] as CharSequence).split(
                    *(args[1] as Array<String>),
                    ignoreCase = if (mask and 2 != 0) false else args[2] as Boolean,
                    limit = if (mask and 4 != 0) 0 else args[3] as Int
                )
            }
            // the built text as it stands
            114 -> args[0] as String
            else -> null
        }
}
