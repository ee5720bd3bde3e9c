/*
 * Returns a non-null pair only when both elements are present; if either element is null, it
 * returns null.
 */
package jp.co.welnolia.cardapp.extensions

import app.core.Pair2

internal fun Pair2<String?, String?>.fromNullableTwoElements(): Pair2<String, String>? {
    return if (first == null) null
    else {
        if (second == null) null
        else Pair2(first!!, second!!)
    }
}
