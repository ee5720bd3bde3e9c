package app.core

import io.realm.Realm
import io.realm.RealmConfiguration
import jp.co.welnolia.cardapp.model.realm.CardRealm

/**
 * The card-session model (Session): the registered cards kept as CardRealm in the object store, looked up by their
 * id (sid), and the current card, the one stored as the main card. CardSelectActivity2, LaunchActivity and
 * SessionActivity read and select cards through it; a card that logs in is saved through it.
 */
class DefaultCalendarModel(private val config: ConfigStore) : CalendarModel, SettingsStore {

    override fun getCards(): List<LoginSession> = read { realm -> realm.where(CardRealm::class.java).findAll().map { it.toCard() } }

    fun getCard(id: String): LoginSession? =
        read { realm -> realm.where(CardRealm::class.java).equalTo("sid", id).findFirst()?.toCard() }

    fun getCurrentCard(): LoginSession? =
        read { realm -> realm.where(CardRealm::class.java).equalTo("isMainCard", true).findFirst()?.toCard() }

    fun setCurrentCard(card: LoginSession) {
        write { realm ->
            realm.where(CardRealm::class.java).findAll().forEach { it.isMainCard = it.sid == card.sid }
        }
    }

    /** Stores the card under its id, over the stored one of the same id or as a new one. */
    fun saveCard(card: LoginSession) {
        write { realm ->
            val stored = realm.where(CardRealm::class.java).equalTo("sid", card.sid).findFirst()
            val target = stored ?: CardRealm()
            target.importCard(card)
            if (stored == null) realm.insert(target)
        }
    }

    override fun saveSession(session: LoginSession) = saveCard(session)

    private fun <T> read(block: (Realm) -> T): T {
        val realm = Realm.getInstance(config as RealmConfiguration)
        try {
            return block(realm)
        } finally {
            realm.close()
        }
    }

    private fun write(block: (Realm) -> Unit) {
        val realm = Realm.getInstance(config as RealmConfiguration)
        try {
            realm.executeTransaction { block(it) }
        } finally {
            realm.close()
        }
    }
}
