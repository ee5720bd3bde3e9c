/*
 * Forwards each edit of a watched text field: after every change the whole text goes to
 * form.textRelay, then moveFocusByCharLength is called from secondInput towards thirdInput with a
 * length of 4; the other two callbacks do nothing.
 */
package app.core

import android.text.Editable
import android.text.TextWatcher
import jp.co.welnolia.cardapp.extensions.moveFocusByCharLength

class AutoAdvanceWatcher(
    val form: InputForm,
    val binding: NotificationIconGroupBinding,
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }


    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(editable: Editable?) {
        // A null editable becomes the string "null", since Kotlin's toString on a null receiver
        // returns that text.
        form.textRelay.accept(editable.toString())
        binding.secondInput.moveFocusByCharLength(binding.thirdInput, 4)
    }
}
