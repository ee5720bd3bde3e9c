package app.core

import jp.co.welnolia.cardapp.model.domain.CardType

/** What CardInputPresenter asks of the card input screen (CardInputActivity). */
interface CardInputScreen {

    fun showError(message: String)

    fun setCardType(type: CardType)

    /** Opens the progress dialog (code 871, DialogHelper's code 3), whatever its name says. */
    fun clear()

    /** Closes the progress dialog (code 307, DialogHelper's code 1). */
    fun reset()
}
