/*
 * Checks an ID field and a password field and exposes its state through an integer-selected
 * dispatch. One branch reads both fields, stores a validity flag and a joined error message, then
 * returns the result of a further dispatch call. The other branches return the context, either
 * view, the stored message or the flag, which stay null and false until validation runs.
 */
package app.core

import android.content.Context
import android.text.Editable
import android.widget.EditText
import jp.co.welnolia.cardapp.R

class CardFormValidator(val context: Context, val idInputView: EditText, val passwordInputView: EditText) : Dispatchable17 {
    var errorMessage: String? = null
    protected set
    var isValid = false
        protected set

    /**
     * The owner argument is not kept, so this builds the same object as the primary constructor.
     */
    constructor(context: Context, idInputView: EditText, passwordInputView: EditText, owner: FormOwner) : this(context, idInputView, passwordInputView)

    override fun dispatch(action: Int, vararg args: Any?): Any? {
        // The remainder of the action modulo a value derived from DispatchSeed selects the branch,
        // and any unmatched remainder returns null.
        when (action % (0xcf39c92e.toInt() xor DispatchSeed.value())) {
            1 -> return context
            2 -> return idInputView
            3 -> return passwordInputView
            688 -> return errorMessage
            2178 -> {
                val idText: Editable = idInputView.text
                // A true result from the check marks the field as failing.
                val idValid = !(TextChecks.dispatch(187825, idText) as Boolean)
                val passwordText: Editable = passwordInputView.text
                val passwordValid = !(TextChecks.dispatch(187825, passwordText) as Boolean)
                val message: String?
                if (idValid && passwordValid) {
                    isValid = true
                    message = null
                } else {
                    isValid = false
                    val list: MutableList<String> = ArrayList()
                    // The ID message is added before the password one, so the joined text keeps
                    // that order.
                    if (!idValid) {
                        list.add(context.getString(R.string.url_omc_limit))
                    }
                    if (!passwordValid) {
                        list.add(context.getString(R.string.url_omc_latest_payment))
                    }
                    // Decodes the separator used to join the messages
                    val first = (TextSeed.value() xor 0x766d).toShort()
                    val second = (TextSeed.value() xor 0x88d).toShort()
                    val decoded = IntArray("".length)
                    val reader = EncodedStringReader("")
                    var index = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val codec = CharCodec.forCodePoint(codePoint)
                        decoded[index] = codec.fromValue(first + index + codec.toValue(codePoint) - second)
                        index++
                    }
                    message = list.joinToString(String(decoded, 0, index))
                }
                errorMessage = message
                return dispatch(66893) as Boolean
            }
            3075 -> return isValid
            else -> return null
        }
    }
}
