/*
 * Produces lists of year strings and formats the current time with decoded patterns, all through
 * the code dispatchers of a singleton object. yearLabels asks the private dispatcher for a list
 * that starts at a base year and steps by one, forward or back. That base comes either from a
 * formatted and parsed current date or from Calendar. The static dispatcher applies the
 * default-argument mask before calling yearLabels.
 */
package app.core

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

object YearOptions {
    @JvmStatic
    fun dispatchStatic(code: Int, vararg args: Any?): Any? {
        return when (code % (0xcf39c92e.toInt() xor DispatchKey.value())) {
            6 -> {
                // Default-argument form of yearLabels: bit 4 of the mask leaves anchorCurrentYear at false
                val options = args[0] as YearOptions
                val count = args[1] as Int
                val ascending = args[2] as Boolean
                val anchorCurrentYear = args[3] as Boolean
                val defaultsMask = args[4] as Int
                options.yearLabels(count, ascending, if ((defaultsMask and 4) != 0) false else anchorCurrentYear)
            }
            else -> null
        }
    }

    private fun dispatchPrivate(code: Int, vararg args: Any?): Any? {
        return when (code % (0xcf39c92e.toInt() xor DispatchKey.value())) {
            1 -> {
                val locale = Locale.US
                val pattern = CharDecoder.decode("", (KeySeed.value() xor 0xffff9f2d.toInt()).toShort())
                // A new SimpleDateFormat is built for each call in Locale.US, and
                // Calendar.getInstance() reads the current time in the default time zone.
                val formatted: String = SimpleDateFormat(pattern, locale).format(Calendar.getInstance().time)
                formatted
            }
            2 -> {
                val count = args[0] as Int
                val ascending = args[1] as Boolean
                val anchorCurrentYear = args[2] as Boolean
                val labels = ArrayList<String>()
                // Anchoring takes the base year from another dispatcher call whose result must be
                // an Int; otherwise the Calendar's YEAR field is used.
                val baseYear: Int = if (anchorCurrentYear) {
                    dispatchPrivate(33791) as Int
                } else {
                    Calendar.getInstance().get(Calendar.YEAR)
                }
                // Offsets run from 0 through count - 1. With base Y and count 3, ascending gives
                // Y, Y+1, Y+2 and descending gives Y, Y-1, Y-2.
                val iterator: Iterator<*> = IntSpan(0, count - 1).iterator()
                while (iterator.hasNext()) {
                    val offset = (iterator as IntIterator).nextInt()
                    labels.add((if (ascending) offset + baseYear else baseYear - offset).toString())
                }
                labels
            }
            5 -> {
                val locale = Locale.US
                val key = (DispatchKey.value() xor 0xffffad56.toInt()).toShort()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var length = 0
                while (reader.hasNext()) {
                    val codePoint = reader.nextCodePoint()
                    val codec = CharCodec.forCodePoint(codePoint)
                    // Each code point is moved down by three times the key plus its position to
                    // form the date pattern.
                    codes[length] = codec.fromIndex(codec.toIndex(codePoint) - (key + key + key + length))
                    length++
                }
                val pattern = String(codes, 0, length)
                val formatted: String = SimpleDateFormat(pattern, locale).format(Calendar.getInstance().time)
                // toInt throws NumberFormatException unless the formatted text is a plain integer.
                formatted.toInt()
            }
            else -> null
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun yearLabels(count: Int, ascending: Boolean, anchorCurrentYear: Boolean): List<String> {
        // The unchecked cast relies on the dispatcher returning a list of strings for this code.
        return dispatchPrivate(244012, count, ascending, anchorCurrentYear) as List<String>
    }

    fun dispatch(code: Int, vararg args: Any?): Any? = dispatchPrivate(code, *args)
}

/** The card input screen's name for the year options. */
typealias DateLabels = YearOptions
