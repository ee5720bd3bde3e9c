/*
 * Gathers payment fields through mutable properties, then build turns them into a PaymentItem;
 * only type is required.
 */
package app.core

import jp.co.welnolia.cardapp.model.domain.TopPaymentType

class PaymentFormData {

    var type: TopPaymentType? = null

    var message: String? = null

    var label: String? = null

    var handleChunk: Long? = null

    fun build(): PaymentItem {
        // A null type aborts with IllegalArgumentException, while message, label and handleChunk
        // pass through even when null.
        val type = this.type ?: throw IllegalArgumentException(TagDecoder.decode("", (FormSeed.value() xor 0x60b8).toShort()))
        return PaymentItem(type, message, label, handleChunk)
    }

}
