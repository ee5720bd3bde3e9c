package app.core

import android.view.View

/** The row title's click listener (PreferenceViewHolder): hands the tap to the row's callback (code 44). */
class PreferenceClickListener(private val callback: ItemClickCallback) : View.OnClickListener {
    override fun onClick(view: View?) {
        PreferenceViewHolder.handleStatic(44, callback, view)
    }
}
