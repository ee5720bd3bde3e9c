/*
 * Once this field holds exactly charLength characters, focus moves to the target field and its
 * cursor is shown.
 */
package jp.co.welnolia.cardapp.extensions

fun android.widget.EditText.moveFocusByCharLength(targetEditText: android.widget.EditText, charLength: Int) {
    // Only exact equality triggers the move, so a longer pasted text leaves focus where it is.
    if (text.length == charLength) {
        clearFocus()
        targetEditText.requestFocus()
        targetEditText.isCursorVisible = true
    }
}
