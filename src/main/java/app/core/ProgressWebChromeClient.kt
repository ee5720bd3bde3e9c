/*
 * Shows a progress dialog while a page in a WebFragment loads and removes it once progress reaches
 * 100; console messages are reported as handled. Both overrides forward to one dispatcher that
 * picks a branch by the remainder of the code against a value mixed with SeedProvider.getIntKey().
 */
package app.core

import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import android.webkit.WebView
import jp.co.welnolia.cardapp.R

class ProgressWebChromeClient(val host: WebFragment) : WebChromeClient() {
    override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
        return dispatchInternal(142654, consoleMessage) as Boolean
    }


    override fun onProgressChanged(view: WebView, newProgress: Int) {
        dispatchInternal(244013, view, newProgress)
    }

    private fun dispatchInternal(i: Int, vararg p: Any?): Any? {
        when (i % (-0x30c636d2 xor SeedProvider.getIntKey())) {
            // Ignores the message and returns true, which tells the WebView the message was
            // handled.
            2 -> {
                val consoleMessage = p[0] as ConsoleMessage

                return true
            }

            3 -> {
                val view = p[0] as WebView
                val newProgress = p[1] as Int
                // The dialog tag comes from seed-derived shifts of each code point, and both the
                // show path and the remove path use that same tag.
                val s = (SeedProvider.getIntKey() xor 0xffffc9e2.toInt()).toShort()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var i1 = 0
                while (reader.hasNext()) {
                    val cp = reader.next()
                    val mapper = CharMapper.of(cp)
                    codes[i1] = mapper.fromValue((s.toInt() xor i1) + mapper.toValue(cp))
                    i1++
                }
                val k = String(codes, 0, i1)
                // Below 100, for example at 40, every call builds a new ProgressDialogFragment
                // with the connecting message and passes it with the tag and false.
                if (newProgress < 100) {
                    val p = ProgressDialogFactory()
                    p.dispatch(37545, R.string.dialog_message_connecting)
                    // requireContext and requireFragmentManager throw IllegalStateException when
                    // host is not attached.
                    val pdf = p.dispatch(138899, host.requireContext()) as ProgressDialogFragment
                    DialogHelper.dispatch(277800,
                        host.requireFragmentManager(),
                        pdf,
                        k,
                        false)
                } else {
                    // At 100 or more, only the fragment manager and the same tag are passed.
                    DialogHelper.dispatch(146407, host.requireFragmentManager(), k)
                }
                return null
            }
            else -> return null
        }
    }

    /**
     * Forwards the code and arguments unchanged to the private dispatcher.
     */
    fun dispatch(i: Int, vararg p: Any?): Any? {
        return dispatchInternal(i, *p)
    }
}
