/*
 * Finds the first CardMenuType whose number equals the given string and whose card types contain
 * the given CardType, reached through a dispatch code.
 */
package app.core

import jp.co.welnolia.cardapp.model.domain.CardMenuType
import jp.co.welnolia.cardapp.model.domain.CardType

class CardMenuLookup {
    private fun findMenuType(i: Int, vararg os: Any?): Any? {
        when (i % (0xCF39C92E.toInt() xor ConfigFlags.modulus())) {
            1 -> {
                val cardType = os[0] as CardType
                // A null number matches only menu types whose number is also null; no match, or
                // any other remainder, yields null.
                val number = os[1] as String?
                return CardMenuType.values().firstOrNull { cardMenuType ->
                    cardMenuType.number == number && cardType in cardMenuType.cardTypes()
                }
            }
            else -> {}
        }
        return null
    }

    fun dispatch(i: Int, vararg os: Any?): Any? {
        return findMenuType(i, *os)
    }
}
