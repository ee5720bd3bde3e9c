/*
 * Checks the text in an EditText against a list of LoginSession objects and rejects it when any
 * session's getStatus() equals it, keeping a string-resource error message for the rejected case.
 * Every read, write and the check itself run through one dispatch method, and getCards and
 * setCards are thin wrappers over it.
 */
package app.core

import android.content.Context
import android.widget.EditText
import com.google.firebase.R

class SidInputValidator(
    private val context: Context,
    private val sidInputView: EditText,
    private var cards: List<LoginSession>
) : Dispatchable17 {
    var valid: Boolean = false
    var errorMessage: String? = null

    /**
     * The branch is picked by the remainder of what divided by a key-derived value, so a code only
     * matches a case after that reduction, and any code that matches no case returns null.
     */
    override fun dispatch(what: Int, vararg args: Any?): Any? = when (what % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
        1 -> cards
        2 -> context
        3 -> sidInputView
        4 -> { cards = args[0] as List<LoginSession>; null }
        688 -> errorMessage
        2178 -> {
            val input = sidInputView.text.toString()
            // The input is only accepted when no card already uses it
            valid = cards.none { it.getStatus() == input }
            if (valid) {
                errorMessage = null
            } else {
                valid = false
                // The message is read from a string resource, so it follows the device locale. It
                // is cleared on the next check that passes.
                errorMessage = context.getString(R.string.common_google_play_services_unknown_issue)
            }
            dispatch(325919) as Boolean
        }
        3075 -> valid
        else -> null
    }

    fun getCards(): List<LoginSession> = dispatch(105113) as List<LoginSession>

    fun setCards(list: List<LoginSession>) {
        dispatch(157672, list)
    }
}
