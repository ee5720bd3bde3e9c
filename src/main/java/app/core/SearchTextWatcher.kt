/*
 * Watches an input field and, after each edit, publishes the field's whole current text to a
 * PublishSubject3 obtained from the CardInputActivity. The before-change and on-change callbacks
 * only cast their arguments and publish nothing. Every path returns null.
 */
package app.core

import android.text.Editable
import android.text.TextWatcher

class SearchTextWatcher(
    val presenter: CardInputActivity
) : TextWatcher {

    private fun handleText(i: Int, vararg o: Any?): Any? {
        when (i % (0xcf39c92e.toInt() xor ConfigFlags.getKey())) {
            // Each edit publishes the complete text, not just the changed span, so subscribers
            // always see the latest full value.
            589 -> { val x = o[0] as Editable?
                (CardInputActivity.dispatchStatic(93907, presenter) as PublishSubject3<String>)
                    .accept(x.toString()) }
            // Arguments are cast but unused; nothing is emitted here.
            683 -> { val sequence = o[0] as CharSequence?
                o[1] as Int
                o[2] as Int
                o[3] as Int }
            2515 -> { val sequence = o[0] as CharSequence?
                o[1] as Int
                o[2] as Int
                o[3] as Int }
            else -> return null
        }
        return null
    }

    fun dispatch(i: Int, vararg o: Any?): Any? = handleText(i, *o)

    override fun       afterTextChanged    (s     : Editable): Unit { handleText(23113,s)
    }
    /**
     * Routed through the same selector table as the other callbacks.
     */
    override fun       beforeTextChanged   (s     : CharSequence, start: Int, count: Int, after: Int): Unit { handleText(199645,s,start,count,after)
    }
    override fun       onTextChanged       (s     : CharSequence, start: Int, before: Int, count: Int): Unit { handleText(175199,s,start,before,count)
    }
}
