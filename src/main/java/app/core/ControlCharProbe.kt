package app.core

import java.io.EOFException

object ControlCharProbe {

    // Looks at up to 16 code points of the first 64 bytes; any control character
    // other than whitespace, or a truncated code point, means the data is not text.
    @JvmStatic
    fun isPrintableText(i: Int, vararg args: Any?): Any? = when (i % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
        1 -> {
            val source = args[0] as Buffer2
            var printable = false
            try {
                val prefix = Buffer2()
                val byteCount = RangeOps.handleCall(142665, source.dispatch(123913) as Long, 64L) as Long
                source.dispatch(180194, prefix, 0L, byteCount)
                var index = 0
                while (true) {
                    if (index >= 16 || prefix.dispatch(243377) as Boolean) {
                        printable = true
                        break
                    }
                    val codePoint = prefix.dispatch(30) as Int
                    if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                        break
                    }
                    index++
                }
            } catch (e: EOFException) {
            }
            printable
        }
        else -> null
    }
}
