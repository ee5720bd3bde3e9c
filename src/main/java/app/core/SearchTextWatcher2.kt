/*
 * Sends the search field's text onward after every change, as a String pushed into a
 * PublishSubject3 that CardInputActivity supplies for viewModel. One case does that push. The
 * other two only cast their four arguments, so they throw on wrong types and do nothing else. The
 * three TextWatcher callbacks each forward to the dispatcher.
 */
package app.core

import android.text.Editable
import android.text.TextWatcher

class SearchTextWatcher2(@JvmField val viewModel: CardInputActivity) : TextWatcher {

        // Routes an operation code to the matching text watcher callback.
        private fun dispatchWatcher(i: Int, vararg args: Any?): Any? {
            // The case is picked by the remainder of i against a value fixed by DispatchSeed;
            // unmatched codes return null.
            when (i % (0xcf39c92e.toInt() xor DispatchSeed.seed())) {
                589 -> {
                    // Kotlin's toString on a null Editable gives the text "null", so subscribers
                    // see that string rather than an empty one.
                    val editable = args[0] as Editable?
                    (CardInputActivity.dispatchStatic(93902, viewModel) as PublishSubject3<String>)
                        .accept(editable.toString())
                }
                683 -> {
                    // Casts only: mismatched argument types throw ClassCastException, and nothing
                    // else happens.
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
                else -> return null
            }
            return null
        }

        fun dispatch(i: Int, vararg args: Any?): Any? = dispatchWatcher(i, *args)

        override fun beforeTextChanged(s: CharSequence, start: Int, before: Int, after: Int) {
            dispatchWatcher(188383, s, start, before, after)
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            dispatchWatcher(246525, s, start, before, count)
        }

        override fun afterTextChanged(s: Editable) {
            dispatchWatcher(285893, s)
        }

}
