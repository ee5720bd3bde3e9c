package app.core

import jp.co.welnolia.cardapp.data.AppPrefs
import jp.co.welnolia.cardapp.model.domain.Notification

/** Presenter of SettingsFragment: a notification toggle stores its flag in AppPrefs. */
class SettingsPresenter(private val appPrefs: AppPrefs) {

    fun changeNotification(notification: Notification, enabled: Boolean) {
        notification.save(appPrefs, enabled)
    }
}
