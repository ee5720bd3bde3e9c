/*
 * Forwards each of the three TextWatcher callbacks to an opcode handler. Only case 589 does work:
 * it passes the edited text as a String to a Consumer2 that Repository returns for owner.
 */
package app.core

import android.text.Editable
import android.text.TextWatcher

class TextChangeWatcher2(@JvmField val owner: Repository) : TextWatcher {
    override fun afterTextChanged(editable: Editable?) { dispatch(349711, editable) }

    override fun beforeTextChanged(sequence: CharSequence?, i: Int, i1: Int, i2: Int) { dispatch(165859, sequence, i, i1, i2) }

    override fun onTextChanged(sequence: CharSequence?, i: Int, i1: Int, i2: Int) { dispatch(32547, sequence, i, i1, i2) }

    private fun handleTextEvent(opcode: Int, vararg e: Any?): Any? {
        when (opcode % (0xcf39c92e.toInt() xor OpcodeKey.value())) {
            589 -> {
                // Kotlin's toString() on a null Editable gives the text "null", so the consumer
                // never receives null.
                val editable = e[0] as Editable?
                (Repository.access(26329, owner) as Consumer2<String>).accept(editable.toString())
            }
            683 -> {
                // The remaining two cases only cast their arguments, so a wrong type throws
                // ClassCastException and nothing else happens.
                val sequence = e[0] as CharSequence?
                e[1] as Int; e[2] as Int; e[3] as Int
            }
            2515 -> {
                val sequence = e[0] as CharSequence?
                e[1] as Int; e[2] as Int; e[3] as Int
            }
        }
        return null
    }

    fun dispatch(opcode: Int, vararg args: Any?): Any? = handleTextEvent(opcode, *args)
}
