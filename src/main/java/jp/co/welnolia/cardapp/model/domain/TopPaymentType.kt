package jp.co.welnolia.cardapp.model.domain

/**
 * The state of the card's next payment on the top page and the payment list: the amount is fixed (CLOSED), not fixed
 * yet (OPEN) or postponed (POSTPONED); the payment list's summary names which card's payments it adds up (CARD_A,
 * CARD_B or both).
 */
enum class TopPaymentType {
    CLOSED,
    OPEN,
    POSTPONED,
    CARD_A,
    CARD_B,
    CARD_A_AND_CARD_B
}
