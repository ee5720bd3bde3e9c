package app.core

/**
 * The header parsing helpers of the copied HTTP client (OkHttp's Util), as the cache directives'
 * parser [CsvParser] calls them: code 44 the index of the first character from a start that is no
 * space or tab (the length if none), code 15 a number as a non-negative int (capped at
 * Int.MAX_VALUE; the default when it is no number).
 */
object ParseSupport {
    @JvmStatic
    fun dispatchStatic(code: Int, vararg args: Any?): Any? {
        return when (code % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
            44 -> {
                val text = args[0] as String
                var i = args[1] as Int
                while (i < text.length && (text[i] == ' ' || text[i] == '\t')) i++
                i
            }
            15 -> {
                val value = (args[0] as String?)?.toLongOrNull()
                when {
                    value == null -> args[1] as Int
                    value > Int.MAX_VALUE -> Int.MAX_VALUE
                    value < 0L -> 0
                    else -> value.toInt()
                }
            }
            else -> null
        }
    }
}
