package app.core

import android.view.View

/** The card list's toolbar back button (CardSelectActivity2): a tap closes the screen (its code 55). */
class ClickAdapter(private val activity: CardSelectActivity2) : View.OnClickListener {
    override fun onClick(view: View?) {
        CardSelectActivity2.dispatchStatic(3809, activity, view)
    }
}
