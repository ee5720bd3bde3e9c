/*
 * TextWatcher that, after each edit, gives the text to a Consumer2<String> taken from the
 * Repository. It then calls moveFocusByCharLength from the binding's first input toward its second
 * with the value 4. All three TextWatcher callbacks pass their arguments into handleTextEvent.
 * Only remainder 589 acts; 683 and 2515 only cast their arguments, and every path returns null.
 */
package app.core

import android.text.Editable
import android.text.TextWatcher
import jp.co.welnolia.cardapp.extensions.moveFocusByCharLength

class EditTextWatcher(
    @JvmField val textConsumer: Repository,
    @JvmField val inputPair: NotificationIconGroupBinding
) : TextWatcher {

    private fun handleTextEvent(i: Int, vararg os: Any?): Any? {
        when (i % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
            589 -> {
                // This is afterTextChanged
                val editable = os[0] as Editable?
                (Repository.dispatchStatic(330408, textConsumer)
                        as Consumer2<String>).accept(editable.toString())

                val firstEt = inputPair.firstInput
                val secondEt = inputPair.secondInput
                // Runs after the consumer has received the text, so the consumer sees every edit
                // whether or not focus moves.
                firstEt.moveFocusByCharLength(secondEt, 4)
            }
            683 -> {
                // These casts throw if an argument arrives with another type or as a null Int.
                os[0] as CharSequence?
                os[1] as Int
                os[2] as Int
                os[3] as Int
            }
            2515 -> {
                os[0] as CharSequence?
                os[1] as Int
                os[2] as Int
                os[3] as Int
            }
        }
        return null
    }

    fun dispatch(x: Int, vararg args: Any?) = handleTextEvent(x, *args)

    override fun afterTextChanged(s: Editable?) { handleTextEvent(270877, s) }
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { handleTextEvent(188383, s, start, count, after) }
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { handleTextEvent(272803, s, start, before, count) }
}
