package app.core

import io.realm.Realm
import io.realm.RealmConfiguration
import jp.co.welnolia.cardapp.model.realm.PasscodeRealm

/** The launch settings (LaunchPolicy): the app opens behind the passcode lock once a passcode is stored. */
class DefaultConfigSource(private val config: ConfigStore) : ConfigSource2 {

    fun isLockEnabled(): Boolean {
        val realm = Realm.getInstance(config as RealmConfiguration)
        try {
            return realm.where(PasscodeRealm::class.java).count() > 0
        } finally {
            realm.close()
        }
    }

    /** Turns the lock off: the stored passcode goes. */
    fun disableLock() {
        val realm = Realm.getInstance(config as RealmConfiguration)
        try {
            realm.executeTransaction { it.delete(PasscodeRealm::class.java) }
        } finally {
            realm.close()
        }
    }
}
