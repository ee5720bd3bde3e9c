package app.core

import android.content.Context
import java.util.Calendar

/**
 * The card input screen's date rules: the card's expiry (month, then year) must be a real month not yet past, and
 * the holder's birth date (year, month, day) a real day.
 */
class CardInputViewModel(private val context: Context) {

    /** [text] is the expiry month ("01".."12") followed by its year (two or four digits). */
    fun validateNumber(text: String): ResultPair<Boolean, String> {
        val month = text.take(2).toIntOrNull()
        val yearText = text.drop(2)
        val year = yearText.toIntOrNull()?.let { if (yearText.length == 2) 2000 + it else it }
        if (month == null || month !in 1..12 || year == null || (yearText.length != 2 && yearText.length != 4)) {
            return ResultPair(false, "")
        }
        val now = Calendar.getInstance()
        val current = now.get(Calendar.YEAR) * 12 + now.get(Calendar.MONTH) + 1
        return ResultPair(year * 12 + month >= current, "")
    }

    /** [text] is the birth date as year, month and day ("yyyyMMdd"). */
    fun validateDetails(text: String): ResultPair<Boolean, String> {
        if (text.length != 8 || !text.all { it.isDigit() }) return ResultPair(false, "")
        val year = text.substring(0, 4).toInt()
        val month = text.substring(4, 6).toInt()
        val day = text.substring(6, 8).toInt()
        val calendar = Calendar.getInstance()
        calendar.clear()
        calendar.set(year, (month - 1).coerceIn(0, 11), 1)
        val valid = month in 1..12 && day in 1..calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        return ResultPair(valid, "")
    }
}
