package app.core

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import jp.co.welnolia.cardapp.R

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

    // 21: follows a banner pager (CarouselPageListener); 22: one dot a banner, the first selected
    fun dispatch(code: Int, vararg args: Any?): Any? {
        when (code % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
            21 -> (args[0] as ViewPager).addOnPageChangeListener(
                CarouselPageListener(this, args[0] as ViewPager, args[1] as BannerPagerAdapter)
            )
            22 -> {
                removeAllViews()
                val size = (8 * resources.displayMetrics.density).toInt()
                repeat(args[0] as Int) {
                    addView(View(context).apply { setBackgroundResource(R.drawable.banner_indicator) },
                        LayoutParams(size, size).apply { setMargins(size / 2, size / 2, size / 2, size / 2) })
                }
                selectRealPage(0)
            }
        }
        return null
    }
}
