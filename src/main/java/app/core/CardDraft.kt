/*
 * Holds a mutable card draft whose quantity, label and color are read, set or turned into a
 * CardDraftRecord through coded dispatch calls.
 */
package app.core

import jp.co.welnolia.cardapp.model.domain.CardColor

class CardDraft {
    @JvmField
    var quantity: Int? = null
    @JvmField
    var label: String? = null
    @JvmField
    var cardColor: CardColor? = null

    /**
     * Quantity and label pass through as they are, possibly null; only a missing color is filled
     * in from CardColor.dispatch.
     */
    private fun toRecord(): CardDraftRecord = CardDraftRecord(
        quantity,
        label,
        cardColor ?: CardColor.dispatch(198963) as CardColor
    )

    // Operation codes are reduced by the runtime key before they are matched.
    fun dispatch(i: Int, vararg params: Any?): Any? {
        return when (i % (0xcf39c92e.toInt() xor ConfigFlags.getIntKey())) {
            1 -> toRecord()
            2 -> cardColor
            3 -> label
            4 -> quantity
            5 -> {
                // Setter codes read params[0], so calling one with no argument throws
                // IndexOutOfBoundsException; setters return null.
                cardColor = params[0] as CardColor?
                null
            }
            6 -> {
                label = params[0] as String?
                null
            }
            7 -> {
                quantity = params[0] as Int?
                null
            }
            else -> null
        }
    }
}
