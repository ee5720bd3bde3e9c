package app.core

import android.content.Context
import android.graphics.Color
import io.realm.Realm
import io.realm.RealmConfiguration
import jp.co.welnolia.cardapp.R
import jp.co.welnolia.cardapp.data.AppPrefs
import jp.co.welnolia.cardapp.model.realm.PasscodeRealm

/**
 * The passcode screens' controller (the component's passcodeController): takes the keypad's digits, four as the
 * screen's four marks show. The setup screen (PasscodeActivity2, a [StateSink]) enters a new passcode twice; if both
 * match it is stored as the one PasscodeRealm and [completion] gives true, which closes the screen. The lock
 * (PasscodeActivity, a [StreamListener]) checks the entry against the stored passcode: a match gives an item on
 * [unlocks], and with biometrics on (AppPrefs) the lock is asked on start for a fingerprint (onStart2). The attached
 * screen shows each state: the entered digits (with the delete key once there is one) and the message line.
 */
class PasscodeController(
    private val context: Context,
    private val realmConfiguration: RealmConfiguration,
    private val prefs: AppPrefs
) {
    private val input = StringBuilder()
    private var firstEntry: String? = null
    private var setupScreen: StateSink? = null
    private var lockScreen: StreamListener? = null
    private val stored = SubjectImpl.create<Boolean>()
    private val unlocked = SubjectImpl.create<EmptyResult2>()

    fun completion(): EventStream<Boolean> = stored

    fun unlocks(): EventStream<EmptyResult2> = unlocked

    fun attach(screen: StateSink) {
        setupScreen = screen
    }

    fun attach(screen: StreamListener) {
        lockScreen = screen
    }

    fun start() {
        showEntry()
        showMessage(if (firstEntry == null) R.string.passcode_enter else R.string.passcode_confirm, false)
        if (lockScreen != null && prefs.getBiometricAuthEnabled(false)) lockScreen?.onStart2()
    }

    fun stop() {
        setupScreen = null
        lockScreen = null
    }

    fun inputDigit(digit: Int) {
        if (input.length >= PASSCODE_LENGTH) return
        input.append(digit)
        if (input.length == PASSCODE_LENGTH) {
            val entry = input.toString()
            input.setLength(0)
            if (lockScreen != null) checkEntry(entry) else confirmEntry(entry)
        }
        showEntry()
    }

    fun deleteDigit() {
        if (input.isNotEmpty()) input.setLength(input.length - 1)
        showEntry()
    }

    private fun confirmEntry(entry: String) {
        val first = firstEntry
        if (first == null) {
            firstEntry = entry
            showMessage(R.string.passcode_confirm, false)
            return
        }
        firstEntry = null
        if (first != entry) {
            showMessage(R.string.passcode_mismatch, true)
            return
        }
        val realm = Realm.getInstance(realmConfiguration)
        try {
            realm.executeTransaction {
                it.delete(PasscodeRealm::class.java)
                it.insert(PasscodeRealm(entry))
            }
        } finally {
            realm.close()
        }
        stored.accept(true)
    }

    private fun checkEntry(entry: String) {
        val realm = Realm.getInstance(realmConfiguration)
        val passcode = try {
            realm.where(PasscodeRealm::class.java).findFirst()?.passcode
        } finally {
            realm.close()
        }
        if (passcode != null && passcode == entry) unlocked.accept(EmptyResult2) else showMessage(R.string.passcode_wrong, true)
    }

    private fun showEntry() {
        val entry = VersionNumbers(input.length, input.isNotEmpty())
        setupScreen?.setResultHandler(entry)
        lockScreen?.onResult(entry)
    }

    private fun showMessage(textId: Int, failed: Boolean) {
        val message = FilterItem(if (failed) Color.RED else Color.TRANSPARENT, context.getString(textId),
            if (failed) Color.WHITE else Color.BLACK)
        setupScreen?.setErrorHandler(message)
        lockScreen?.onUpdate(message)
    }

    companion object {
        const val PASSCODE_LENGTH = 4
    }
}
