/*
 * Forwards the three TextWatcher callbacks into dispatch with fixed opcodes. Only the after-change
 * branch does real work: it pushes the new text into the owner's subject, reports it to the owner
 * a second time, and sends its length to the listener. The before-change and on-change branches
 * only cast their arguments.
 */
package app.core

import android.text.Editable
import android.text.TextWatcher

class TextChangeWatcher5(
    @JvmField val owner: HomeActivity,
    @JvmField val listener: ChronometerBinding2
) : TextWatcher {

    fun dispatch(opcode: Int, vararg args: Any?): Any? {
        when (opcode % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
            683 -> {
                // Only casts the arguments; a mismatched type throws ClassCastException, and
                // nothing else happens.
                args[0] as CharSequence?
                args[1] as Int
                args[2] as Int
                args[3] as Int
            }
            2515 -> {
                args[0] as CharSequence?
                args[1] as Int
                args[2] as Int
                args[3] as Int
            }
            589 -> {
                // In Kotlin, toString() on a null Editable gives "null", so a null editable still
                // reaches all three steps below, with a length of 4.
                val editable = args[0] as Editable?
                val subject = HomeActivity.handleStaticEvent(41301, owner) as SubjectImpl<String>
                subject.accept(editable.toString())
                HomeActivity.handleStaticEvent(112646, owner, editable.toString())
                listener.dispatch(292823, editable.toString().length)
            }
            else -> return null
        }
        return null
    }

    override fun afterTextChanged(editable: Editable?) {
        val o = 177027
        dispatch(o, editable)
    }

    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {
        val o = 56993
        dispatch(o, sequence, start, count, after)
    }

    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
        val o = 246525
        dispatch(o, sequence, start, before, count)
    }
}
