package app.core

import jp.co.welnolia.cardapp.model.domain.CardColor

/** A card draft's values as CardDraft hands them to its row (CardColorBinding reads them by code). */
data class CardDraftRecord(val quantity: Int?, val label: String?, val cardColor: CardColor) {
    fun invoke(code: Int, vararg args: Any?): Any? = when (code % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
        5 -> cardColor
        6 -> label
        7 -> quantity
        else -> null
    }
}
