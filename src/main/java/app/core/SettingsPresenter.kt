package app.core

import jp.co.welnolia.cardapp.data.AppPrefs
import jp.co.welnolia.cardapp.model.domain.FontSize
import jp.co.welnolia.cardapp.model.domain.Notification

/**
 * Presenter of SettingsFragment (its Renderer): shows the notification toggles as AppPrefs holds them and whether the
 * passcode lock is on (the launch policy); a toggle is stored in AppPrefs, the lock screen's answer turns the lock off
 * and a chosen font size is handed back to the screen.
 */
class SettingsPresenter(private val appPrefs: AppPrefs, private val launchPolicy: DefaultConfigSource) {
    private var view: Renderer? = null

    fun attach(view: Renderer) {
        this.view = view
        load()
    }

    fun detach() {
        view = null
    }

    /** The INFO toggle and the payment toggles, then the lock state (the passcode rows). */
    fun load() {
        val view = view ?: return
        val (info, payments) = Notification.values().map { NotificationItem(it, it.load(appPrefs)) }
            .partition { it.notification == Notification.INFO }
        view.showItems(info.single(), payments)
        view.setLoading(launchPolicy.isLockEnabled())
    }

    fun changeNotification(notification: Notification, enabled: Boolean) {
        notification.save(appPrefs, enabled)
        load()
    }

    /** The stored passcode was entered on the lock screen opened from the passcode row: the lock goes off. */
    fun disableLock() {
        launchPolicy.disableLock()
        view?.setLoading(false)
    }

    fun changeFontSize(fontSize: FontSize) {
        view?.applyFontSize(fontSize)
    }
}
