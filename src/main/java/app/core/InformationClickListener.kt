package app.core

import android.view.View

/** A tap on a settings switch row: InformationViewHolder (code 44) hands the row's model to the listener (code 203). */
class InformationClickListener(
    @JvmField val holder: InformationViewHolder,
    @JvmField val listener: Invokable,
) : View.OnClickListener {
    override fun onClick(v: View) {
        InformationViewHolder.bindClick(180236, holder, listener, v)
    }
}
