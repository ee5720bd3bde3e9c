package app.core

import jp.co.welnolia.cardapp.model.domain.TopPaymentType

/**
 * A card's payment on the payment list (built by PaymentFormData): its state [type], a message, the payment's
 * [label] and the amount [handleChunk]. Read through [dispatch]: 6 amount, 7 label, 8 message, 9 state.
 */
data class PaymentItem(
    val type: TopPaymentType,
    val message: String?,
    val label: String?,
    val handleChunk: Long?
) {
    fun dispatch(code: Int, vararg args: Any?): Any? = when (code % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
        6 -> handleChunk
        7 -> label
        8 -> message
        9 -> type
        else -> null
    }
}

/** The payment list's entry as CardListViewModel names it. */
typealias PaymentSummary = PaymentItem
