package app.core

import io.realm.Realm
import io.realm.RealmConfiguration
import jp.co.welnolia.cardapp.model.realm.PasscodeRealm

/**
 * Controller of PasscodeActivity2: takes the keypad's digits (four, as the screen's four marks show).
 * When setting up, the passcode is entered twice and, if both match, stored as the one PasscodeRealm;
 * otherwise the entry is checked against the stored passcode. [unlocked] turns true once done.
 */
class PasscodeController(private val realmConfiguration: RealmConfiguration, private val setup: Boolean) {
    private val input = StringBuilder()
    private var firstEntry: String? = null

    var unlocked = false
        private set
    var failed = false
        private set

    val enteredCount: Int
        get() = input.length

    fun inputDigit(digit: Int) {
        if (unlocked || input.length >= PASSCODE_LENGTH) return
        input.append(digit)
        if (input.length < PASSCODE_LENGTH) return
        val entry = input.toString()
        input.setLength(0)
        if (setup) confirmEntry(entry) else checkEntry(entry)
    }

    fun deleteDigit() {
        if (input.isNotEmpty()) input.setLength(input.length - 1)
    }

    private fun confirmEntry(entry: String) {
        val first = firstEntry
        if (first == null) {
            firstEntry = entry
            failed = false
            return
        }
        firstEntry = null
        failed = first != entry
        if (failed) return
        val realm = Realm.getInstance(realmConfiguration)
        try {
            realm.executeTransaction {
                it.delete(PasscodeRealm::class.java)
                it.insert(PasscodeRealm(entry))
            }
        } finally {
            realm.close()
        }
        unlocked = true
    }

    private fun checkEntry(entry: String) {
        val realm = Realm.getInstance(realmConfiguration)
        val stored = try {
            realm.where(PasscodeRealm::class.java).findFirst()?.passcode
        } finally {
            realm.close()
        }
        failed = stored == null || stored != entry
        unlocked = !failed
    }

    companion object {
        const val PASSCODE_LENGTH = 4
    }
}
