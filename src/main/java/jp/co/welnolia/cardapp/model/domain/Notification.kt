package jp.co.welnolia.cardapp.model.domain

import jp.co.welnolia.cardapp.data.AppPrefs

/** The notification toggles of the settings screen, each kept under its own AppPrefs flag. */
enum class Notification(val attrName: String) {
    INFO("notification_info"),
    PAYMENT_6_10("notification_payment_6_10"),
    PAYMENT_26("notification_payment_26"),
    PAYMENT_27("notification_payment_27");

    fun load(prefs: AppPrefs): Boolean = when (this) {
        INFO -> prefs.notificationInfo
        PAYMENT_6_10 -> prefs.notificationPayment6and10
        PAYMENT_26 -> prefs.notificationPayment26
        PAYMENT_27 -> prefs.notificationPayment27
    }

    fun save(prefs: AppPrefs, enabled: Boolean) = when (this) {
        INFO -> prefs.notificationInfo = enabled
        PAYMENT_6_10 -> prefs.notificationPayment6and10 = enabled
        PAYMENT_26 -> prefs.notificationPayment26 = enabled
        PAYMENT_27 -> prefs.notificationPayment27 = enabled
    }
}
