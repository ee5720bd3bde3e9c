package app.core

import androidx.recyclerview.widget.RecyclerView

/** A month page of the calendar pager: the grid of its days (PageContentAdapter), on the pager's shared view pool. */
class PageViewHolder(
    @JvmField val binding: PageItemBinding,
    @JvmField val contentAdapter: PageContentAdapter,
    viewPool: RecyclerView.RecycledViewPool,
) : RecyclerView.ViewHolder(binding.root) {

    init {
        contentAdapter.MTC(1, binding.recyclerView, viewPool)
    }

    // 1: shows the days of a month page
    fun dispatch(code: Int, vararg args: Any?): Any? {
        when (code % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
            1 -> {
                contentAdapter.setItems((args[0] as ApiRequest).items)
                contentAdapter.notifyDataSetChanged()
            }
        }
        return null
    }
}

/** The month header's previous button (ItemListAdapter3 code 43): the pager shows the month before. */
typealias EventHandler = ClickListenerAdapter

/** The month header's next button (ItemListAdapter3 code 44): the pager shows the month after. */
typealias PagerHandler = ClickListener
