package app.core

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import jp.co.welnolia.cardapp.R

/** The spinner popup's views (layout_spinner_body): the frame and the list of items. */
class PopupListBinding(@JvmField val root: FrameLayout) {
    @JvmField val recyclerView: FrameLayout = root
    @JvmField val container: RecyclerView = root.findViewById(R.id.spinner_list)!!

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): PopupListBinding =
            PopupListBinding(inflater.inflate(R.layout.layout_spinner_body, null, false) as FrameLayout)
    }
}
