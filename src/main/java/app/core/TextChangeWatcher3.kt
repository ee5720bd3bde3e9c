/*
 * Forwards text edits from a CardInputActivity field into a subject the activity exposes, sending
 * each TextWatcher callback through an id dispatcher.
 */
package app.core

import android.text.Editable
import android.text.TextWatcher

class TextChangeWatcher3(
    @JvmField val owner: CardInputActivity
) : TextWatcher {

    /**
     * Only one branch acts. The other branches and unknown ids return null without effect.
     */
    operator fun invoke(i: Int, vararg os: Any?): Any? = when (i % (0xcf39c92e.toInt() xor ConfigFlags.getIntKey())) {
        589 -> {
            updateState(os[0] as Editable?)
            null
        }
        683 -> null
        2515 -> null
        else -> null
    }

    /**
     * Publishes the text as a String. A null Editable becomes the text "null" through Kotlin's
     * nullable toString.
     */
    private fun updateState(editable: Editable?) {
        (CardInputActivity.dispatchStatic(11268, owner) as PublishSubject3<String>)
            .accept(editable.toString())
    }

    override fun afterTextChanged(editable: Editable?) {
        this(199551, editable)
    }

    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {
        this(319773, sequence, start, count, after)
    }

    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
        this(291573, sequence, start, before, count)
    }
}
