/*
 * Screen contract for showing errors, clearing, resetting and choosing a CardType, plus coded
 * dispatch.
 */
package app.core

import jp.co.welnolia.cardapp.model.domain.CardType

interface CardScreen : DispatchTarget4 {

    override fun dispatch(code: Int, vararg args: Any?): Any?

    fun showError(message: String)

    fun clear()

    fun reset()

    fun setCardType(cardType: CardType)
}
