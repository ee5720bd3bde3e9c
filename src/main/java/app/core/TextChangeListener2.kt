/*
 * Sends the full text of a watched field to the target activity's publisher after every edit; the
 * two callbacks that fire before and during the change do nothing.
 */
package app.core

import android.text.Editable
import android.text.TextWatcher

class TextChangeListener2(target: CardInputActivity) : TextWatcher {

    private val target: CardInputActivity

    init {
        this.target = target
    }

    /**
     * Routes three remainders to the TextWatcher callbacks; the result is always null.
     */
    fun dispatch(key: Int, vararg other: Any?): Any? {
        when (key % (0xcf39c92e.toInt() xor DispatchKey.value())) {
            589 -> afterTextChanged(other[0] as Editable?)
            683 -> beforeTextChanged(other[0] as CharSequence?, other[1] as Int, other[2] as Int, other[3] as Int)
            2515 -> onTextChanged(other[0] as CharSequence?, other[1] as Int, other[2] as Int, other[3] as Int)
        }
        return null
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // A null Editable is turned into the string "null" by Kotlin's nullable toString, not
        // skipped.
        target.getPublisher().accept(s.toString())
    }
}
