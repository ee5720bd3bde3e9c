/*
 * A TextWatcher for a HomeActivity. After each edit it passes the text to a TextConsumer that it
 * gets from the activity. The before-change and on-change callbacks only unpack their arguments
 * and have no effect.
 */
package app.core

import android.text.Editable
import android.text.TextWatcher

class TextChangeListener(val viewModel: HomeActivity) : TextWatcher {
  fun invoke(i: Int, vararg os: Any?): Any? {
    when (i % (0xcf39c92e.toInt() xor DispatchKey.value())) {
      // The consumer is fetched again on every edit, and a null Editable reaches it as the string
      // "null", because Kotlin's toString on a null value returns that text.
      589 -> (HomeActivity.invokeStatic(292820, viewModel) as TextConsumer)
        .accept((os[0] as Editable?).toString())
      // No state is read or changed here, so these callbacks can fire at any time without side
      // effects.
      683 -> {
        val charSequence = os[0] as CharSequence?
        val start = os[1] as Int
        val count = os[2] as Int
        val after = os[3] as Int
      }
      2515 -> {
        val charSequence = os[0] as CharSequence?
        val start = os[1] as Int
        val before = os[2] as Int
        val count = os[3] as Int
      }
      else -> return null;
    }
    return null;
  }

  override fun afterTextChanged(s: Editable?) {
    invoke(11851, s);
  }

  override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    invoke(158351, s, start, count, after);
  }

  override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    invoke(355391, s, start, before, count);
  }
}
