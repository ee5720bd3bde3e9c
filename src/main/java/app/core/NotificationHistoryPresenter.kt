package app.core

import io.realm.Realm
import io.realm.RealmConfiguration
import jp.co.welnolia.cardapp.model.realm.NoticeRealm

/** Presenter of NotificationHistoryActivity: publishes the stored notices, newest first, to the screen. */
class NotificationHistoryPresenter(private val realmConfiguration: RealmConfiguration) {
    private var view: ItemsPublisher? = null

    fun onStart(view: ItemsPublisher) {
        this.view = view
    }

    fun loadNotices() {
        val target = view ?: return
        val result = try {
            val realm = Realm.getInstance(realmConfiguration)
            val notices = try {
                realm.where(NoticeRealm::class.java).findAll().sortedByDescending { it.sentAt }.map { it.toNotice() }
            } finally {
                realm.close()
            }
            Result(notices.map { NoticeMessage(it.pushId, it.formattedSentAt, it.contents ?: "", it.url ?: "", it.readFlag) }, null)
        } catch (e: Exception) {
            Result(emptyList<NoticeMessage>(), Error(e))
        }
        target.publishItems(result)
    }

    fun onStop() {
        view = null
    }
}

/** The presenter as the list's tap handler (ReflectiveInvoker) names it. */
typealias TargetService = NotificationHistoryPresenter
