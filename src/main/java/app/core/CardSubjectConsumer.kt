package app.core

/** Shows a card number set by the card scanner in the number fields (CardInputActivity 101). */
class CardSubjectConsumer(private val activity: CardInputActivity) : Consumer2<CardInfo> {

    override fun accept(card: CardInfo) {
        CardInputActivity.dispatchStatic(101, activity, card)
    }
}
