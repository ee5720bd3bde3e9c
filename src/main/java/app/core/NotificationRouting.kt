/*
 * Maps Notification ordinals to branch numbers 1 to 4 for switch-style lookups; unlisted constants
 * keep 0.
 */
package app.core

import jp.co.welnolia.cardapp.model.domain.Notification

/**
 * Notification ごとの分岐番号の対応表
 */
object NotificationRouting {

    /**
     * Sized to values().size, so every ordinal is a valid index.
     */
    @JvmField
    val `$SwitchMap$jp$co$welnolia$cardapp$model$domain$Notification`: IntArray =
        IntArray(Notification.values().size).also {
            it[Notification.INFO.ordinal] = 1
            it[Notification.PAYMENT_6_10.ordinal] = 2
            it[Notification.PAYMENT_26.ordinal] = 3
            it[Notification.PAYMENT_27.ordinal] = 4
        }
}
