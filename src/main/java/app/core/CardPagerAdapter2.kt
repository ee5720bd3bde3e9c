/*
 * Supplies ViewPager pages from a list of LoginSession items, plus one trailing page for adding a
 * card. Each PagerAdapter override forwards a fixed call index to dispatchInstance, which reduces
 * the index and picks a case; dispatch lets other code reach the same cases, including getters and
 * setters for items and both click callbacks. Each page object is a SelectableCardBinding2: a page
 * inside the list binds a session and loads its image through requestManager, and a page past the
 * end shows the add-card drawable. Assigning items does not notify the pager by itself.
 */
package app.core

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import jp.co.welnolia.cardapp.R
import jp.co.welnolia.cardapp.extensions.setOnSingleClickListener
import kotlin.collections.emptyList

class CardPagerAdapter2(
    val inflater: LayoutInflater,
) : PagerAdapter() {
    /**
     * Set once in init from the inflater's context; page creation starts image requests through
     * it, and page removal passes it the page's image view.
     */
    val requestManager: AppContext
    /**
     * The page count is items.size + 1 because the last page is always the add page.
     */
    var items = emptyList<LoginSession>()
    /**
     * Receives the page position, which is also the index into items.
     */
    var onCardClick: ((Int) -> Unit)? = null
    var onAddCardClick: (() -> Unit)? = null

    init {
        requestManager = AppContext.dispatchStatic(86359, inflater.context) as AppContext
    }

    // Routes each call by the reduced call index; unknown indices go to the superclass.
    private fun dispatchInstance(i: Int, vararg os: Any?): Any? {
        // The modulus is SeedProvider.getIntKey() XOR a constant, so which case an index reaches
        // depends on that key at run time.
        val index = i % (SeedProvider.getIntKey() xor 0xcf39c92e.toInt())
        when (index) {
            // Removes a page: os[2] is the page object. Only a binding has its image view handed
            // to requestManager and its root removed; any other object leaves the container as it
            // is.
            2 -> {
                val container = os[0] as ViewGroup
                val `object` = os[2] as? SelectableCardBinding2

                `object`?.let {
                    requestManager.dispatch(7509, it.cardImage)
                    container.removeView(it.root)
                }
                return null
            }
            // For example, 3 sessions give 4 pages, and the fourth is the add page.
            5 -> return items.size + 1
            // A binding whose session is in items keeps that index. A session not found gives -2,
            // PagerAdapter.POSITION_NONE, so the pager rebuilds the page; the add page holds a
            // null session, so it lands here too. A non-binding object gives items.size.
            6 -> {
                val any = os[0]
                val binding = any as? SelectableCardBinding2

                return binding?.let {
                    items.indexOf(it.dispatch(135145) as LoginSession?).let { position ->
                        if (position < 0) -2
                        else position
                    }
                } ?: items.size
            }
            // The binding is inflated straight into the container because the third argument is
            // true.
            10 -> {
                val container = os[0] as ViewGroup
                val position = os[1] as Int
                val binding: SelectableCardBinding2 = SelectableCardBinding2.dispatchStatic(153924,
                    inflater, container, true) as SelectableCardBinding2

                val cardCount = items.size
                if (position < cardCount) {
                    val card = items[position]
                    binding.dispatch(7510, card)
                    ((requestManager.dispatch(138905, card.email) as ImageRequestBuilder)
                        .dispatch(18771, R.drawable.card) as ImageRequestBuilder)
                        .dispatch(296568, binding.cardImage)
                    // The listener keeps the position from when the page was built, until the page
                    // is rebuilt.
                    binding.cardImage.setOnSingleClickListener { onCardClick?.invoke(position) }
                } else {
                    // Clears the binding's session so the add page never keeps an old card.
                    binding.dispatch(86344, null as Any?)
                    binding.cardImage.setImageResource(R.drawable.add_card)
                    binding.cardImage.setOnSingleClickListener { onAddCardClick?.invoke() }
                }
                return binding
            }
            11 -> {
                val view = os[0] as View
                val `object` = os[1]

                // A view belongs to a page only when the object is a binding whose root is that
                // same view.
                return view == ((`object` as? SelectableCardBinding2)?.root)
            }
            // The cases from here down read and write the adapter's fields for callers of
            // dispatch.
            22 -> {
                return onAddCardClick
            }
            23 -> {
                return items
            }
            24 -> {
                return inflater
            }
            25 -> {
                return onCardClick
            }
            26 -> {
                onAddCardClick = os[0] as (() -> Unit)?
                return null
            }
            27 -> {
                items = os[0] as List<LoginSession>
                return null
            }
            28 -> {
                onCardClick = os[0] as ((Int) -> Unit)?
                return null
            }
            else -> return super.dispatch(index, *os)
        }
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        return dispatchInstance(
            i, *os,
        )
    }

    /**
     * Each override sends its arguments in order, so os[0] is container and os[2] is the object.
     */
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        dispatchInstance(
            247766,
            container, position, `object`,
        )
    }

    override fun getCount(): Int {
        return dispatchInstance(
            161427,
        ) as Int
    }

    override fun getItemPosition(`object`: Any): Int {
        return dispatchInstance(
            7514,
            `object`,
        ) as Int
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        return dispatchInstance(
            236512,
            container, position,
        )!!
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return dispatchInstance(
            202727,
            view, `object`,
        ) as Boolean
    }
}
