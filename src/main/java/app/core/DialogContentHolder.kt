package app.core

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * The page indicator under a looping carousel (CarouselPageListener): each child stands for one
 * real page and the current one is selected; [pendingPosition] is the pager position to jump to
 * once scrolling stops (-1 for none).
 */
class DialogContentHolder @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    @JvmField
    var pendingPosition = -1

    fun selectRealPage(position: Int) {
        for (index in 0 until childCount) {
            getChildAt(index).isSelected = index == position
        }
    }
}
