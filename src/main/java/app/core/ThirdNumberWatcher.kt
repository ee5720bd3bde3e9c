package app.core

import android.text.Editable
import android.text.TextWatcher
import jp.co.welnolia.cardapp.extensions.moveFocusByCharLength

/** Hands the card number's third group of four digits on to its relay (CardInputActivity 59), then moves on to the next group. */
class ThirdNumberWatcher(private val activity: CardInputActivity, private val layout: NotificationIconGroupBinding) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    @Suppress("UNCHECKED_CAST")
    override fun afterTextChanged(editable: Editable?) {
        (CardInputActivity.dispatchStatic(59, activity) as ValueRelay<String>).accept(editable.toString())
        layout.thirdInput.moveFocusByCharLength(layout.fourthInput, 4)
    }
}
