/*
 * Gives each thread its own strict SimpleDateFormat in the US locale, built from a pattern decoded
 * from a code-point string and set to Streaming.timeZone, so no format instance is shared between
 * threads.
 */
package app.core

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale

class DateFormatHolder : ThreadLocal<Any?>() {

    /**
     * The case is state modulo a divisor derived from DispatchKey.key(), and states that match no
     * case yield null.
     */
    private fun createFormat(state: Int, vararg callArgs: Any?): Any? = when (state % (0xcf39c92e.toInt() xor DispatchKey.key())) {
        1 -> {
            // Decodes the date pattern.
            val shift = (PatternKey.key() xor 0xffff9773.toInt()).toShort()
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var length = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val shifter = CharShift.of(codePoint)
                codePoints[length] = shifter.fromOffset(shifter.offset(codePoint) - (shift + shift + length))
                length++
            }
            SimpleDateFormat(String(codePoints, 0, length), Locale.US).apply {
                // Non-lenient parsing rejects out-of-range fields instead of rolling them into
                // neighbouring fields.
                isLenient = false
                timeZone = Streaming.timeZone
            }
        }
        3 -> dispatch(75081) as DateFormat
        else -> null
    }

    fun dispatch(state: Int, vararg callArgs: Any?): Any? = createFormat(state, *callArgs)

    /**
     * Runs on a thread's first get and builds that thread's format through the dispatch.
     */
    public override fun initialValue(): Any? = createFormat(364141)
}
