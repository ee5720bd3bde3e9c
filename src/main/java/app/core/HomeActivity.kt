package app.core

import androidx.appcompat.app.AppCompatActivity

/**
 * The registration step after card input: CardInputActivity's submit starts it through its companion (code 1, the
 * intent CardIntentFactory builds with the card's number, type and entries under hidden extra keys). No layout or
 * file says what it shows; written from its callers as far as they tell: the injected page settings and clock
 * (ProviderFactory7), the relays its two text watchers feed (7: TextChangeWatcher5's, 8: TextChangeListener's) and
 * the checks its streams combine (52: the two entries are equal, StringEqualsFunction; 60: both checks pass,
 * BooleanAndFunction).
 */
class HomeActivity : AppCompatActivity() {
    lateinit var mPresenterHolder: Config
    lateinit var mBinding: ClockSource
    val entry: SubjectImpl<String> = SubjectImpl.create()
    val confirmation: TextConsumer = SubjectImpl.create()

    companion object {
        fun dispatch(code: Int, vararg args: Any?): Any? = when (code % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
            1 -> CardIntentFactory().dispatch(code, *args)
            else -> null
        }

        @JvmStatic
        fun handleStaticEvent(code: Int, vararg args: Any?): Any? = when (code % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
            7 -> (args[0] as HomeActivity).entry
            52 -> args[0] as String == args[1] as String
            60 -> args[0] as Boolean && args[1] as Boolean
            else -> null
        }

        @JvmStatic
        fun invokeStatic(code: Int, vararg args: Any?): Any? = when (code % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
            8 -> (args[0] as HomeActivity).confirmation
            else -> null
        }
    }
}

/** The text relay TextChangeListener hands its entry to (HomeActivity's code 8), a relay like TextChangeWatcher5's. */
typealias TextConsumer = SubjectImpl<String>
