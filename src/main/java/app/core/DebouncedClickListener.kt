/*
 * Forwards clicks to debounceClick along with the stored block, delay, inner listener and view.
 * Both onClick and invoke route through one integer-coded dispatcher.
 */
package app.core

import android.view.View
import jp.co.welnolia.cardapp.extensions.debounceClick
import kotlin.jvm.internal.a0

class DebouncedClickListener (
    val block: a0,
    val delayMillis: Long,
    val listener: View.OnClickListener,
    val view: View
) : View.OnClickListener {
    private fun handle(id: Int, vararg args: Any?): Any? {
        // The branch is chosen from the id modulo a value mixed with SeedProvider's key, so the
        // key at runtime decides which ids match. Unmatched ids do nothing.
        when (id % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
            2311 -> {
                val clicked = args[0] as View?
                debounceClick(block, delayMillis, listener, view, clicked)
            }
        }
        return null
    }

    fun invoke(id: Int, vararg args: Any?): Any? = handle(id, *args)

    override fun onClick(v: View?) {
        handle(373957, v)
    }
}
