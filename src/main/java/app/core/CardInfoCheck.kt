package app.core

/** Whether the card number passes the screen's number rule (CardInputActivity 102). */
class CardInfoCheck(private val activity: CardInputActivity) : Function<CardInfo, Boolean> {

    override fun apply(card: CardInfo): Boolean = CardInputActivity.dispatchStatic(102, activity, card) as Boolean
}
