package app.core

import jp.co.welnolia.cardapp.model.domain.CardType

/** What CardInputPresenter asks of the card input screen (CardInputActivity). */
interface CardInputScreen {

    fun showError(message: String)

    fun setCardType(type: CardType)
}
