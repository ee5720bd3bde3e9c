/*
 * Forwards text edits from a TextWatcher to CardInputActivity. Each callback goes through
 * dispatch, and the after-change case publishes the edited text as a String on the activity's
 * PublishSubject3. The before-change and on-change cases only cast their arguments and have no
 * other effect.
 */
package app.core

import android.text.Editable
import android.text.TextWatcher

class TextChangeWatcher4(@JvmField val callback: CardInputActivity) : TextWatcher {
    
    override fun afterTextChanged(s: Editable?) {
        this.dispatch(312171, s)
    }
    
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        this.dispatch(319773, s, start, count, after)
    }
    
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        this.dispatch(133905, s, start, before, count)
    }
    
    fun dispatch(i: Int, vararg objs: Any?): Any? {
        when (i % (0xcf39c92e.toInt() xor SwitchSeed.value())) {
            683, 2515 -> {
                val s = objs[0] as CharSequence?
                val start = objs[1] as Int
                val count = objs[2] as Int
                val before = objs[3] as Int
            }
            589 -> {
                val editable = objs[0] as Editable?
                (CardInputActivity.dispatchStatic(52611, callback) as PublishSubject3<String>).accept(editable.toString())
            }
            else -> return null
        }
        return null
    }
}
