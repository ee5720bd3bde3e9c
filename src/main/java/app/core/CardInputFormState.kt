package app.core

import android.content.Context

/** The card input screen's card-number rule: 14 to 16 digits whose check digit holds (the Luhn rule). */
class CardInputFormState(private val context: Context) {

    fun validate(card: CardInfo): ResultPair<Boolean, String> {
        val number = card.toString()
        if (number.length !in 14..16 || !number.all { it.isDigit() }) return ResultPair(false, "")
        var sum = 0
        number.reversed().forEachIndexed { index, c ->
            val digit = c - '0'
            sum += if (index % 2 == 1) (digit * 2).let { if (it > 9) it - 9 else it } else digit
        }
        return ResultPair(sum % 10 == 0, "")
    }
}
