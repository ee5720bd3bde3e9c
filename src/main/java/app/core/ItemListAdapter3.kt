/*
 * Drives a horizontal RecyclerView that snaps page by page, with one ApiRequest per page. Each
 * page is a PageViewHolder with its own PageContentAdapter, and all pages share one
 * RecycledViewPool and one DisposableBag. The setup branch stores the PagerBinding, attaches
 * snapping, a scroll listener and the button handlers, then scrolls to the item matching the
 * current CardDate. The header branch shows the item's formatted month and enables the previous
 * and next buttons by position. The companion's button handlers step by -1 or +1 through the
 * scroll branch. items should be set before setup, since setup searches them.
 */
package app.core

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper

class ItemListAdapter3(
    private val context: Context,
    private val eventHub: EventHub,
    private val presenter: CalendarPresenter,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Dispatchable14 {

    @Suppress("UNCHECKED_CAST")
    private fun route(instruction: Int, vararg arguments: Any?): Any? {
        var result: Any? = null
        val reduced = instruction % (0xcf39c92e.toInt() xor SeedProvider.seed())
        when (reduced) {
            1 -> {
                val binding = arguments[0] as PagerBinding
                // binding is lateinit, so the header and scroll branches throw if they run before
                // this setup branch.
                this.binding = binding
                val recyclerView = binding.recyclerView
                recyclerView.adapter = this
                layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL)
                recyclerView.setLayoutManager(layoutManager)
                // The snap helper settles each scroll on exactly one page.
                PagerSnapHelper().attachToRecyclerView(recyclerView)
                recyclerView.setItemAnimator(null)
                // ページャーの監視
                recyclerView.addOnScrollListener(PagingScrollListener(this))

                binding.dispatch(97614, EventHandler(this))
                binding.dispatch(240265, PagerHandler(this))

                // 該当する年月の位置に移動する。
                val date = CardDate.dispatchStatic(217785) as CardDate
                // Matches on both month and year. If nothing matches, index is -1, and the header
                // branch then finds no item and leaves the header unchanged.
                val index = items.indexOfFirst {
                    return@indexOfFirst (it.dispatch(86347) as CardDate).month() == date.month() &&
                        (it.dispatch(172689) as CardDate).year() == date.year()
                }
                binding.recyclerView.scrollToPosition(index)
                dispatch(60071, index)
            }
            2 -> result = layoutManager
            3 -> result = items
            4 -> {
                val holder = arguments[0] as PageViewHolder
                val position = arguments[1] as Int

                // Hands the page's item to the holder to render.
                holder.dispatch(349123, items[position])
            }
            5 -> {
                val parent = arguments[0] as ViewGroup
                arguments[1] as Int

                val itemBinding = PageItemBinding.dispatchStatic(
                    221494,
                    LayoutInflater.from(context),
                    parent,
                    false
                ) as PageItemBinding
                // Every holder's inner adapter shares this adapter's disposables, so the dispose
                // branch clears subscriptions for all pages at once. The shared viewPool lets
                // inner lists reuse views across pages.
                result = PageViewHolder(
                    itemBinding,
                    PageContentAdapter(context, eventHub, disposables),
                    viewPool
                )
            }
            6 -> items = arguments[0] as List<ApiRequest>
            7 -> {
                // 前後のボタンの制御
                val position = arguments[0] as Int
                // getOrNull makes out-of-range positions, including -1, a no-op.
                val item = items.getOrNull(position)
                if (item != null) {
                    binding.dispatch(
                        337866,
                        (item.dispatch(228999) as CardDate).dispatch(3758, formatter) as String?
                    )
                    // With three items, position 0 disables only the previous button and position
                    // 2 disables only the next button.
                    binding.dispatch(337868, position > 0)
                    binding.dispatch(266541, position < items.size - 1)
                    // Applies the new values at once rather than on the next frame.
                    binding.executePendingBindings()
                }
            }
            15 -> result = items.size
            31 -> {
                val holder = arguments[0] as RecyclerView.ViewHolder
                val position = arguments[1] as Int

                dispatch(315340, holder as PageViewHolder, position)
            }
            33 -> result = dispatch(337865, arguments[0] as ViewGroup, arguments[1] as Int) as PageViewHolder
            45 -> {
                val scrollOffset = arguments[0] as Int

                // Taps are ignored while a smooth scroll is running, so quick repeated taps do not
                // add up.
                if (!layoutManager.isSmoothScrolling) {
                    // If the first visible page is 2 and the offset is -1, the target is 1. At
                    // page 0 the target -1 fails the range check and nothing scrolls.
                    val nextIndex = layoutManager.findFirstVisibleItemPosition() + scrollOffset
                    if (0 <= nextIndex && layoutManager.itemCount > nextIndex) {
                        binding.recyclerView.smoothScrollToPosition(nextIndex)
                    }
                }
            }
            394 -> disposables.dispose()
            else -> return super<RecyclerView.Adapter<RecyclerView.ViewHolder>>.dispatch(reduced, *arguments)
        }

        return result
    }

    override fun dispatch(instruction: Int, vararg arguments: Any?): Any? = route(instruction, *arguments)

    private lateinit var binding: PagerBinding

    // ページング
    private val layoutManager = LinearLayoutManager(context)

    /**
     * Starts empty, so the item count is 0 until items are set.
     */
    private var items: List<ApiRequest> = listOf()

    @Suppress("UNCHECKED_CAST")
    fun getItems(): List<ApiRequest> = route(217735) as List<ApiRequest>
    fun setItems(value: List<ApiRequest>) { route(142658, value) }

    private val disposables = DisposableBag()

    private val viewPool = RecyclerView.RecycledViewPool()

    override fun getItemCount(): Int = route(232763) as Int

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        route(296599, parent, viewType) as RecyclerView.ViewHolder

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        route(225271, holder, position)
    }

    companion object {
        /**
         * Built once per class load from a decoded pattern and shared by all adapters for the
         * header text.
         */
        private val formatter = MonthFormatter.dispatchStatic(
            71340,
            TextDecoder.decode(
                "",
                (MaskSource.value() xor 0x3fc4).toShort(),
                (MaskSource.value() xor 0x9e).toShort()
            )
        ) as MonthFormatter

        @JvmStatic
        fun dispatchStatic(instruction: Int, vararg arguments: Any?): Any? {
            var result: Any? = null
            when (instruction % (0xcf39c92e.toInt() xor SeedProvider.seed())) {
                10 -> result = formatter
                11 -> result = (arguments[0] as ItemListAdapter3).presenter
                // Previous-button handler: moves one page back through the scroll branch. The
                // clicked View is only cast.
                12 -> {
                    val adapter = arguments[0] as ItemListAdapter3
                    arguments[1] as View?
                    adapter.route(274087, -1)
                }
                // Next-button handler: moves one page forward.
                42 -> {
                    val adapter = arguments[0] as ItemListAdapter3
                    arguments[1] as View?
                    adapter.route(274087, 1)
                }
                43 -> dispatchStatic(315348, arguments[0] as ItemListAdapter3, arguments[1] as View?)
                44 -> dispatchStatic(7550, arguments[0] as ItemListAdapter3, arguments[1] as View?)
                else -> return null
            }
            return result
        }
    }
}
