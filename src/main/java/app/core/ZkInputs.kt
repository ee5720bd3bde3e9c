package app.core

import android.app.Activity
import androidx.fragment.app.Fragment

/**
 * The dialog listener's default members (Kotlin's DefaultImpls of StringSink and CardScreen), which the card input and
 * card login screens hand the taps they don't handle: a button tag the screen doesn't know does nothing.
 */
object ZkInputs {

    @JvmStatic
    fun checkInput(activity: Activity, tag: String) {
    }

    @JvmStatic
    fun showInput(activity: Activity, tag: String) {
    }

    @JvmStatic
    fun handleMessage(fragment: Fragment, tag: String) {
    }

    /** 1: a fragment's tap, 3: an activity's. */
    @JvmStatic
    fun handleValidation(code: Int, host: Any, tag: String): Any? = null
}
