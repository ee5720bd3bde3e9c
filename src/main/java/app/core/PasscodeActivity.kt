package app.core

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.biometric.BiometricPrompt
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import java.util.concurrent.Executor
import jp.co.welnolia.cardapp.R

// The passcode lock (IntentFactory4 builds its intents; AppStateHandler and the launcher open it, the settings and
// the passcode setup open it for a result). Its component injects the prefs source (MemberInjector) and gives the
// PasscodeController its keypad feeds, on the passcode setup's layout. The stored passcode (the controller's unlocks,
// ConsumerAdapter, code 5) or a fingerprint (BiometricCallback) closes it with RESULT_OK. Back (its back key or the
// system's) closes it with RESULT_CANCELED when it was opened for a result; as the app's lock it moves the app to the
// back, the lock staying on top, so the launcher below never comes to the front to start the main screen.
class PasscodeActivity : AppCompatActivity(), ViewLifecycleListener, StreamListener {

    @JvmField
    var prefs: ClockSource? = null

    private lateinit var controller: PasscodeController
    private lateinit var binding: ActivityPasscodeBinding
    private lateinit var unlocks: Disposable

    fun prefsProvider(): ClockSource? = prefs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val component = CardApplication.from(this).appComponent().dispatch(315696, PasscodeModule()) as PaymentComponent
        component.inject(this)
        controller = component.passcodeController()
        unlocks = controller.unlocks().subscribe(ConsumerAdapter(this))
        val viewBinding: ViewDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_passcode)
        binding = viewBinding as ActivityPasscodeBinding
        binding.dispatch(11268, this)
        binding.dispatch(11272, true)
        binding.dispatch(67581, false)
    }

    override fun onStart() {
        super.onStart()
        controller.attach(this)
        controller.start()
    }

    override fun onStop() {
        super.onStop()
        controller.stop()
    }

    override fun onDestroy() {
        unlocks.dispose()
        super.onDestroy()
    }

    // The keypad (PasscodeBinding): a digit, the action key (delete) and the back key; the submit button does nothing.
    override fun onViewStateChanged(view: View, state: Int) = controller.inputDigit(state)

    override fun onViewDetached(view: View) = controller.deleteDigit()

    override fun onViewAttached(view: View) = onBackPressed()

    override fun onBackPressed() {
        if (callingActivity == null) moveTaskToBack(true) else finish()
    }

    override fun onViewRecycled(view: View) {}

    override fun onStart2() {
        val info = BiometricPrompt.PromptInfo.Builder()
            .setTitle(getString(R.string.biometric_prompt_title))
            .setNegativeButtonText(getString(R.string.biometric_prompt_negative))
            .build()
        BiometricPrompt(this, Executor { runOnUiThread(it) }, BiometricCallback(this)).authenticate(info)
    }

    override fun onUpdate(state: FilterItem) {
        binding.dispatch(15023, state)
    }

    override fun onResult(result: VersionNumbers) {
        binding.dispatch(221494, result)
    }

    override fun onFinish() {
        setResult(RESULT_OK)
        finish()
    }

    override fun dispatch(code: Int, vararg args: Any?): Any? = null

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
