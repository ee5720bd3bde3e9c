package app.core

import jp.co.welnolia.cardapp.model.domain.CardColor

/**
 * A card tile's text and colour (built by CardDraft, bound by CardColorBinding): [label] shown with the text
 * parameter [quantity] on the card's colour. Read through [invoke]: 5 colour, 6 label, 7 quantity.
 */
data class CardDraftRecord(
    val quantity: Int?,
    val label: String?,
    val cardColor: CardColor
) {
    fun invoke(code: Int, vararg args: Any?): Any? = when (code % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
        5 -> cardColor
        6 -> label
        7 -> quantity
        else -> null
    }
}
