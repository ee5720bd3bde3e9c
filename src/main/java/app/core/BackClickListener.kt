package app.core

import android.view.View

/** The toolbar's back button (CardInputActivity 169). */
class BackClickListener(private val activity: CardInputActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        CardInputActivity.dispatchStatic(169, activity, view)
    }
}
