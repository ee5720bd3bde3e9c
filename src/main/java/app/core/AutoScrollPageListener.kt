package app.core

import androidx.viewpager.widget.ViewPager

/** Stops the banner pager's auto-advance (CardPagerAdapter) while the user drags it and starts it again once it rests. */
class AutoScrollPageListener(
    @JvmField val adapter: CardPagerAdapter,
    @JvmField val viewPager: ViewPager
) : ViewPager.OnPageChangeListener {

    override fun onPageScrollStateChanged(state: Int) {
        when (state) {
            ViewPager.SCROLL_STATE_DRAGGING -> adapter.dispatch(176443)
            ViewPager.SCROLL_STATE_IDLE -> if (adapter.subscription == null) adapter.dispatch(45073, viewPager)
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {}
}
