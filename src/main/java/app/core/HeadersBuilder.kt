package app.core

/** Collects header names and values and builds a [Headers2] (OkHttp's Headers.Builder). */
class HeadersBuilder {
    @JvmField
    val namesAndValues: MutableList<String> = ArrayList(20)

    fun invoke(code: Int, vararg args: Any?): Any? = dispatch(code, *args)

    fun dispatch(code: Int, vararg args: Any?): Any? {
        return when (code % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
            1 -> {
                val name = args[0] as String
                val value = args[1] as String
                HeadersSupport.checkName(name)
                HeadersSupport.checkValue(value, name)
                namesAndValues.add(name)
                namesAndValues.add(value.trim())
                this
            }
            2 -> {
                val headers = args[0] as Headers2
                for (i in 0 until headers.namesAndValues.size step 2) {
                    dispatch(1, headers.namesAndValues[i], headers.namesAndValues[i + 1])
                }
                this
            }
            4 -> {
                // Adds a header as it was received, without checking its name or value.
                namesAndValues.add(args[0] as String)
                namesAndValues.add((args[1] as String).trim())
                this
            }
            5 -> Headers2(namesAndValues.toTypedArray())
            7 -> {
                val name = args[0] as String
                var i = 0
                while (i < namesAndValues.size) {
                    if (name.equals(namesAndValues[i], ignoreCase = true)) {
                        namesAndValues.removeAt(i)
                        namesAndValues.removeAt(i)
                    } else {
                        i += 2
                    }
                }
                this
            }
            8 -> {
                dispatch(7, args[0])
                dispatch(1, args[0], args[1])
            }
            else -> null
        }
    }
}
