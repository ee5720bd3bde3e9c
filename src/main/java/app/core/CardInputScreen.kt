package app.core

import jp.co.welnolia.cardapp.model.domain.CardType

/** What CardInputPresenter asks of the card input screen (CardInputActivity). */
interface CardInputScreen {

    /** The error dialog's negative button (code 329, the dialog listener's ShowError), as the screen answers it. */
    fun showCardNumberError(message: String)

    fun showError(message: String)

    fun setCardType(type: CardType)
}
