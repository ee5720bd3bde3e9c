/*
 * Adapter for list rows that show banners in a ViewPager which scrolls by itself. Each override
 * and each companion entry maps to a selector that dispatchPager reduces modulo 3754; the branches
 * create the view holder, bind a BannerBinder, build the BannerPagerAdapter, wire the page
 * indicator and a page-change listener, and start or stop a three-second timer kept in
 * subscription. Remainders not handled here go on to the base class's dispatch. Case 23 must run
 * before case 21, because 21 reads pagerAdapter.
 */
package app.core

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import java.util.concurrent.TimeUnit
import jp.co.welnolia.cardapp.extensions.observeOnMainThread

class CardPagerAdapter(
    @JvmField val context: Context,
    @JvmField val inflater: LayoutInflater
) : ViewAdapterBase<CardPagerItem>() {

    /**
     * Assigned only in case 23; case 21 reads it and throws if 23 has not yet run.
     */
    lateinit var pagerAdapter: BannerPagerAdapter

    @JvmField
    var subscription: TaskHandle? = null

    @JvmField
    val viewItemType: Int = 250

    override fun canRecycle(items: CardPagerItem, position: Int): Boolean {
        // 322851 % 3754 = 7, which re-dispatches 101361 (remainder 3) and returns true only when
        // items.dispatch(240262, position) yields a BannerList.
        return dispatchPager(322851, items, position) as Boolean
    }

    override fun bindViewHolder(
        items: CardPagerItem,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any?>
    ) {
        // 285312 % 3754 = 8, which calls bindItems; its 315340 % 3754 = 4 then hands the holder a
        // BannerBinder for this item and position.
        dispatchPager(285312, items, position, holder, payloads)
    }

    override fun dispatch(selector: Int, vararg args: Any?): Any? {
        return dispatchPager(selector, *args)
    }

    fun bindItems(items: CardPagerItem, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any?>) {
        dispatchPager(315340, items, position, holder, payloads)
    }

    @Suppress("UNCHECKED_CAST")
    private fun dispatchPager(selector: Int, vararg args: Any?): Any? {
        var result: Any? = null
        val index = selector % 3754
        // A remainder with no branch here goes to the base class as the remainder, not the
        // original selector: 3760 is passed on as 6.
        when (index) {
            1 -> result = context
            2 -> result = inflater
            3 -> {
                val items = args[0] as CardPagerItem
                val position = args[1] as Int
                // `is` yields false for null, so a missing item is never treated as a banner row.
                result = items.dispatch(240262, position) is BannerList
            }

            4 -> {
                val items = args[0] as CardPagerItem
                val position = args[1] as Int
                val holder = args[2] as RecyclerView.ViewHolder
                (holder as CardPagerAdapterViewHolder).withBinding(BannerBinder(items, position, this))
            }

            5 -> {
                subscription?.dispose()
                subscription = null
            }

            7 -> {
                result = dispatch(101361, args[0] as CardPagerItem, args[1] as Int) as Boolean
            }

            8 -> {
                bindItems(
                    args[0] as CardPagerItem,
                    args[1] as Int,
                    args[2] as RecyclerView.ViewHolder,
                    args[3] as List<Any?>
                )
            }

            9 -> {
                // args[0] is the parent ViewGroup the row is inflated into.
                result = CardPagerAdapterViewHolder(inflater, args[0] as ViewGroup)
            }

            20 -> {
                val position = args[0] as Int
                val binding = args[1] as BannerBinding
                // The indicator is hidden for the first two positions.
                if (position >= 0 && position < 2) {
                    binding.dialogContent.visibility = View.GONE
                } else {
                    binding.dialogContent.visibility = View.VISIBLE
                }
            }

            21 -> {
                val binding = args[0] as BannerBinding
                val banners = args[1] as BannerList
                val dialogContent = binding.dialogContent
                val viewPager = binding.viewPager
                // Links the indicator to the pager and its adapter, then passes it the banner
                // count; 45073 % 3754 = 25 then starts auto-scroll on the same pager.
                dialogContent.dispatch(213999, viewPager, pagerAdapter)
                dialogContent.dispatch(367914, banners.getBannerList().size)
                dispatchPager(45073, binding.viewPager)
            }

            // Remainder 22, reached through companion entry 16, does nothing.
            22 -> Unit

            23 -> {
                val binding = args[0] as BannerBinding
                val banners = args[1] as BannerList
                // A new adapter is made on each call and replaces the earlier one in pagerAdapter.
                val adapter = BannerPagerAdapter(context, banners.getBannerList())
                pagerAdapter = adapter
                binding.viewPager.adapter = adapter
            }

            24 -> {
                val viewPager = args[0] as ViewPager
                // Each call adds one more listener; none is removed here.
                viewPager.addOnPageChangeListener(AutoScrollPageListener(this, viewPager))
            }

            25 -> {
                val viewPager = args[0] as ViewPager
                if (subscription != null) {
                    // 176443 % 3754 = 5, which disposes the old timer, so two timers never advance
                    // the same adapter's pages.
                    dispatch(176443)
                }
                // Advances the pager every three seconds on the main thread.
                val ticks = EventStream.interval(
                    3000L,
                    TimeUnit.MILLISECONDS,
                    SchedulerProvider.dispatchStatic(26282) as Scheduler
                )
                // The returned handle is what case 5 disposes later; a null result leaves no timer
                // recorded.
                subscription = StreamSubscriber.dispatchStatic(
                    285307,
                    ticks.observeOnMainThread(),
                    null,
                    null,
                    PageAdvancer(viewPager),
                    3,
                    null
                ) as TaskHandle?
            }

            else -> return super.dispatch(index, *args)
        }
        return result
    }

    companion object {
        // TabSelectAction's name for the same entry.
        @JvmStatic
        fun invokeStatic(selector: Int, vararg args: Any?): Any? = dispatchStatic(selector, *args)

        @JvmStatic
        fun dispatchStatic(selector: Int, vararg args: Any?): Any? {
            // Each entry takes the adapter as args[0] and forwards to a private branch: 14 to 20,
            // 15 to 21, 16 to 22, 17 to 23, 18 to 24 and 19 to 25; the return value is always
            // null.
            when (selector % 3754) {
                14 -> {
                    val adapter = args[0] as CardPagerAdapter
                    val position = args[1] as Int
                    val binding = args[2] as BannerBinding
                    adapter.dispatchPager(367912, position, binding)
                }

                15 -> {
                    (args[0] as CardPagerAdapter).dispatchPager(161443, args[1] as BannerBinding, args[2] as BannerList)
                }

                16 -> {
                    (args[0] as CardPagerAdapter).dispatchPager(153936, args[1] as BannerBinding)
                }

                17 -> {
                    (args[0] as CardPagerAdapter).dispatchPager(183969, args[1] as BannerBinding, args[2] as BannerList)
                }

                18 -> {
                    (args[0] as CardPagerAdapter).dispatchPager(33810, args[1] as ViewPager)
                }

                19 -> {
                    (args[0] as CardPagerAdapter).dispatchPager(45073, args[1] as ViewPager)
                }

                else -> return null
            }
            return null
        }
    }
}
