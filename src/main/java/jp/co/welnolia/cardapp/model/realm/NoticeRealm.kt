/*
 * Stores a push notice's id, read state and send time, converting to and from PushMessage.
 */
package jp.co.welnolia.cardapp.model.realm

import app.core.PushMessage
import core.RealmBase
import java.util.Date

/** Notice wrap class for realm.  */
open class NoticeRealm(
        var pushId: String = "",
        var readFlag: Boolean = false,
        var sentAt: Date = Date()
) : RealmBase() {

    fun toNotice(): PushMessage =
            PushMessage(pushId, null, null, readFlag, sentAt)

    fun toNoticeRealm(notice: PushMessage) {
        // pushId is left unchanged; only read state and time are copied.
        this.readFlag = notice.readFlag
        this.sentAt = notice.sentAt
    }
}
