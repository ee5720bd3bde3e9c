/*
 * Wraps a Notification with a checked state and maps it to a label string resource when the object
 * is built. Values are read back through one selector in dispatch, and unmatched ids return null.
 */
package app.core

import jp.co.welnolia.cardapp.R
import jp.co.welnolia.cardapp.model.domain.Notification

class NotificationItem(val notification: Notification, val checked: Boolean): ScopedHandle {
    val enabled = true
    /**
     * The mapping runs in the constructor, so a Notification outside these four constants makes
     * construction throw AppException.
     */
    val labelResId = when (notification) {
        Notification.PAYMENT_6_10 -> R.string.card_select_tel_number_omc
        Notification.PAYMENT_27 -> R.string.card_select_tel_number_cf
        Notification.PAYMENT_26 -> R.string.card_select_lost
        Notification.INFO -> R.string.card_select_append_instruction
        else -> throw AppException()
    }

    override fun dispatch(id: Int, vararg args: Any?): Any? =
            when (id % (0xCF39C92E.toInt() xor ConfigFlags.getIntKey())) {
                244 -> labelResId
                1-> notification
                2215 -> checked
                // The label text is not stored here; it comes from ScopedHandles, which is passed
                // this item.
                3388 -> ScopedHandles.dispatch(157669, this) as String?
                3335 -> enabled

                else -> null
            }

}
