package app.core

import io.card.payment.CreditCard
import java.io.Serializable

/**
 * The card number in its four groups of digits, as the four inputs of NotificationIconGroupBinding hold it; an intent
 * extra. The card input screen calls it CardInfo: typed, or read by the card scanner.
 */
data class StringQuad(val first: String, val second: String, val third: String, val fourth: String) : Serializable {

    /** The whole number, as the screen hands it to its presenter. */
    override fun toString(): String = first + second + third + fourth

    companion object {
        /** 1: the number of a scanned card, in groups of four digits (null when the scan has no number). */
        fun dispatch(code: Int, vararg args: Any?): Any? = when (code % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
            1 -> (args[0] as CreditCard).cardNumber?.let { number ->
                val groups = number.filter { it.isDigit() }.chunked(4)
                StringQuad(groups.getOrElse(0) { "" }, groups.getOrElse(1) { "" }, groups.getOrElse(2) { "" }, groups.drop(3).joinToString(""))
            }
            else -> null
        }
    }
}
