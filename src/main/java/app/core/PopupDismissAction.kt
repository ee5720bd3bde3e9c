/*
 * When the store's first query returns true, passes false to two store calls, one before and one
 * after dismissing the store's PopupWindow.
 */
package app.core

import android.widget.PopupWindow

class PopupDismissAction(val store: AttributeStore) : () -> Unit {
    override fun invoke()  {
        if (store.dispatch(116429) as Boolean) {
            AttributeStore.dispatchStatic(71400, store, false)
            (AttributeStore.dispatchStatic(195285, store) as PopupWindow).dismiss()
            AttributeStore.dispatchStatic(108944, store, false)
        }
    }
}
