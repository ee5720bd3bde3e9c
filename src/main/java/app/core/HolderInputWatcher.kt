package app.core

import android.text.Editable
import android.text.TextWatcher

/** Hands the security code typed on to its relay (CardInputActivity 26). */
class HolderInputWatcher(private val activity: CardInputActivity) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    @Suppress("UNCHECKED_CAST")
    override fun afterTextChanged(editable: Editable?) {
        (CardInputActivity.dispatchStatic(26, activity) as ValueRelay<String>).accept(editable.toString())
    }
}
