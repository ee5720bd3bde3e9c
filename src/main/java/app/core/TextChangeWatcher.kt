/*
 * Forwards edits in a CardInputActivity's text field to a PublishSubject3 as strings. Each
 * TextWatcher callback passes its arguments to dispatch under its own id. The branch taking an
 * Editable publishes the whole text. The other two branches only unpack their arguments.
 */
package app.core

import android.text.Editable
import android.text.TextWatcher

class TextChangeWatcher(val owner: CardInputActivity) : TextWatcher {

    private fun dispatch(id: Int, vararg args: Any?): Any? { when (id % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
    589 -> {
                // A null Editable turns into the string "null" through Kotlin's toString on a
                // nullable receiver, and that string is what gets published.
                val editable = args[0] as Editable?
                (CardInputActivity.dispatchStatic(33794, owner) as PublishSubject3<String>).accept(editable.toString())
            }
683 -> {
                val sequence = args[0] as CharSequence?
                val start = args[1] as Int
                val count = args[2] as Int
                val after = args[3] as Int
            }
2515 -> {
                val sequence = args[0] as CharSequence?
                val start = args[1] as Int
                val before = args[2] as Int
                val count = args[3] as Int
            }
else -> return null
} 
// Every branch ends with null, so the TextWatcher methods have no result to use.
return null 
}
operator fun invoke(id: Int, vararg args: Any?): Any? = dispatch(id, *args)
    override fun afterTextChanged(editable: Editable?) { dispatch(293401, editable) }

    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {
        dispatch(64501, sequence, start, count, after)
    }

    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
        dispatch(62579, sequence, start, before, count)
    }
}
