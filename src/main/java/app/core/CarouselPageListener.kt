/*
 * Keeps a looping carousel in which pages 0 and realCount()+1 are extra edge pages. Selecting an
 * edge page only records a pending real position, and once scrolling settles the pager jumps there
 * without animation; every other page is reported to the holder as a real index.
 */
package app.core

import androidx.viewpager.widget.ViewPager

class CarouselPageListener(
    private val pagerAdapter: DialogContentHolder,
    private val viewPager: ViewPager,
    private val repository: BannerPagerAdapter
) : ViewPager.OnPageChangeListener {

    override fun onPageScrollStateChanged(state: Int) {
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            // A negative pendingPosition means nothing is queued; resetting to -1 stops repeat
            // jumps.
            if (pagerAdapter.pendingPosition >= 0) {
                viewPager.setCurrentItem(pagerAdapter.pendingPosition, false)
                pagerAdapter.pendingPosition = -1
            }
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {
        when (position) {
            0 -> {
                // With realCount() 3, pages run 0 to 4, so page 0 jumps to page 3.
                pagerAdapter.pendingPosition = repository.realCount()
            }
            repository.realCount() + 1 -> pagerAdapter.pendingPosition = 1
            else -> pagerAdapter.selectRealPage(position - 1)
        }
    }

}
