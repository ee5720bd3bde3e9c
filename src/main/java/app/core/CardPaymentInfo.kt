/*
 * Holds one card payment's display values and returns a chosen field by an integer code.
 */
package app.core

import jp.co.welnolia.cardapp.model.domain.CardColor

data class CardPaymentInfo(val cardName:String, val cardColor: CardColor, val paymentDate:String, val amount:String) {
    // The fields by code, as CardColorBinding2 reads them.
    fun dispatch(code: Int, vararg args: Any?): Any? = when (code % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
        6 -> amount
        7 -> cardColor
        8 -> cardName
        9 -> paymentDate
        else -> null
    }
}
