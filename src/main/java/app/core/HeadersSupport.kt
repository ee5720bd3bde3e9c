package app.core

/**
 * The factory side of [Headers2] (OkHttp's Headers.Companion): checks and trims names and values
 * into a header list, and finds the last value of a name.
 */
class HeadersSupport(marker: Any?) {

    fun call(code: Int, vararg args: Any?): Any? {
        return when (code % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val namesAndValues = (args[0] as Array<String>).clone()
                require(namesAndValues.size % 2 == 0) { "Expected alternating header names and values" }
                for (i in namesAndValues.indices) {
                    namesAndValues[i] = namesAndValues[i].trim()
                }
                for (i in namesAndValues.indices step 2) {
                    checkName(namesAndValues[i])
                    checkValue(namesAndValues[i + 1], namesAndValues[i])
                }
                Headers2(namesAndValues)
            }
            else -> null
        }
    }

    companion object {
        fun lookup(code: Int, vararg args: Any?): Any? {
            return when (code % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
                6 -> {
                    @Suppress("UNCHECKED_CAST")
                    val namesAndValues = args[1] as Array<String>
                    val name = args[2] as String
                    var i = namesAndValues.size - 2
                    while (i >= 0) {
                        if (name.equals(namesAndValues[i], ignoreCase = true)) return namesAndValues[i + 1]
                        i -= 2
                    }
                    null
                }
                else -> null
            }
        }

        fun checkName(name: String) {
            require(name.isNotEmpty()) { "name is empty" }
            for (c in name) {
                require(c in '\u0021'..'\u007e') { "Unexpected char ${c.code} in header name: $name" }
            }
        }

        fun checkValue(value: String, name: String) {
            for (c in value) {
                require(c == '\t' || c in '\u0020'..'\u007e') { "Unexpected char ${c.code} in $name value" }
            }
        }
    }
}
