/*
 * Wraps a click listener so that taps less than one second after the last accepted tap are
 * dropped.
 */
package jp.co.welnolia.cardapp.extensions

import android.view.View

/**
 * 連打対策
 *
 * @param listener OnClickListener
 */
internal fun View.setOnSingleClickListener(listener: View.OnClickListener) {
    val delayMillis = 1000L
    // Each call gets its own captured timestamp starting at 0, so the first tap always passes.
    var pushedAt = 0L
    setOnClickListener {
        // For example, a tap at 5000 ms is accepted, one at 5800 ms is dropped, and one at 6100 ms
        // is accepted.
        if (System.currentTimeMillis() - pushedAt < delayMillis) return@setOnClickListener

        pushedAt = System.currentTimeMillis()
        listener.onClick(this)
    }
}
