package app.core

/** The card input screen's number stream: the four groups typed make the card's number (CardInputActivity 60). */
class ForwardingConsumer(private val activity: CardInputActivity) : Consumer2<CardInfo> {

    override fun accept(card: CardInfo) {
        CardInputActivity.dispatchStatic(60, activity, card)
    }
}
