/*
 * Shows the TextView when it has text; when its text is null or empty, it applies the given
 * visibility instead.
 */
package jp.co.welnolia.cardapp.extensions

import android.view.View
import android.widget.TextView

internal fun TextView.setVisibilityIfTextIsNullOrEmpty(visibilityIfTextIsNullOrEmpty: Int) {
    visibility = if (text.isNullOrEmpty()) visibilityIfTextIsNullOrEmpty else View.VISIBLE
}
