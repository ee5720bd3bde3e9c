package app.core

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter

/**
 * The top page's banner carousel (CardPagerAdapter): a page a banner image, with a copy of the last banner before the
 * first and of the first after the last so that it loops (CarouselPageListener jumps back to the real page); a tap on
 * a banner opens its link.
 */
class BannerPagerAdapter(
    @JvmField val context: Context,
    @JvmField val banners: List<ImageLink>
) : PagerAdapter() {

    fun realCount(): Int = banners.size

    override fun getCount(): Int = if (banners.isEmpty()) 0 else banners.size + 2

    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val index = (position - 1 + banners.size) % banners.size
        val image = ImageView(context)
        image.scaleType = ImageView.ScaleType.FIT_CENTER
        ((AppContext.dispatchStatic(86359, context) as AppContext).dispatch(7, banners[index].imageUrl) as ImageRequestBuilder)
            .dispatch(2, image)
        image.setOnClickListener(ItemClickListener2(this, index))
        container.addView(image)
        return image
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    companion object {
        // 26: opens the link of the banner at a position
        @JvmStatic
        fun openBanner(code: Int, vararg args: Any?): Any? {
            if (code % (0xcf39c92e.toInt() xor SeedProvider.getIntKey()) == 26) {
                val adapter = args[0] as BannerPagerAdapter
                val link = adapter.banners[args[1] as Int].linkUrl
                if (!link.isNullOrEmpty()) {
                    (args[2] as View).context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
                }
            }
            return null
        }
    }
}
