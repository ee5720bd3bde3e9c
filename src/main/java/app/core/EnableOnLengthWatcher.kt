/*
 * Enables the host's action button only while the text length passes the check on IntSpan(1, 20),
 * and disables it otherwise. All three TextWatcher callbacks forward to dispatch, where two
 * branches do nothing.
 */
package app.core

import android.text.Editable
import android.text.TextWatcher

/**
 * [TextWatcher] that enables or disables the host's action button depending on the length
 * of the entered text.
 */
class EnableOnLengthWatcher(@JvmField val host: LoginActivity) : TextWatcher {

    fun dispatch(mode: Int, vararg args: Any?): Any? {
        when (mode % (0xcf39c92e.toInt() xor DispatchSeed.value())) {
            2515 -> {
                // Reads the first argument, the current text, which may be null.
                val s = args[0] as CharSequence?
                var inRange = true
                val range = IntSpan(1, 20)
                val length: Int? = s?.length
                // A null text counts as out of range, so the button is disabled.
                if (length == null || !(range.dispatch(82589, length) as Boolean)) {
                    inRange = false
                }
                // The binding is fetched from the host on every change and must be a LoginBinding.
                val binding = LoginActivity.staticDispatch(123937, host) as LoginBinding
                binding.actionButton.isEnabled = inRange
            }
            683 -> { /* no-op */ }
            589 -> { /* no-op */ }
        }
        return null
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        dispatch(225923, s, start, count, after)
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        dispatch(21285, s, start, before, count)
    }

    override fun afterTextChanged(s: Editable?) {
        dispatch(342203, s)
    }
}
