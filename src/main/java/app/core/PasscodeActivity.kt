package app.core

import android.os.Bundle
import androidx.appcompat.app.d
import jp.co.welnolia.cardapp.R

// The passcode lock screen (IntentFactory4 builds its intents; AppStateHandler and the launcher open it, the
// settings open it for the passcode setting). The prefs source is injected (MemberInjector); a passed check
// (ConsumerAdapter, code 5) or a biometric unlock (BiometricCallback) closes it with RESULT_OK.
class PasscodeActivity : d() {

    @JvmField
    var prefs: ClockSource? = null

    fun prefsProvider(): ClockSource? = prefs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_passcode)
    }

    fun onFinish() {
        setResult(RESULT_OK)
        finish()
    }

    companion object : IntentFactory4() {
        @JvmField
        val lock: IntentFactory4 = this

        @JvmStatic
        fun dispatchStatic(code: Int, vararg args: Any?): Any? {
            if (code % (0xcf39c92e.toInt() xor SeedProvider.getIntKey()) == 5) (args[0] as PasscodeActivity).onFinish()
            return null
        }
    }
}

// The same screen under the names the passcode entry screen and the launcher use.
typealias PasscodeAuthActivity = PasscodeActivity
typealias HostRegistry = PasscodeActivity
