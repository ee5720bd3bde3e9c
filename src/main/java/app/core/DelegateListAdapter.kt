/*
 * Fills a delegate-based list adapter with BoolSource items, turning each one into a tree item
 * headed by a CardTheme that holds the item's children. The public methods forward to one private
 * router keyed by the remainder of a code modulo a seed-derived divisor, and codes with no local
 * branch go to ItemAdapter.dispatch. Setting items stores the list and then rebuilds the item list
 * from it.
 */
package app.core

import android.content.Context
import android.view.LayoutInflater

class DelegateListAdapter(
    private val context: Context,
    private val model: LoginSession,
    private val navigator: HfChannel,
    inflater: LayoutInflater
) : ItemAdapter() {

    /**
     * Every tree item built in the rebuild branch uses this one view type.
     */
    private val viewType = 1
    private var items2: List<BoolSource> = emptyList()

    init {
        // The delegates are registered once at construction, in this order.
        delegatesManager.addDelegate(CardListAdapter(inflater))
            .addDelegate(CardAdapterDelegate(context, inflater, navigator))
    }

    fun setItems(itemList: List<BoolSource>) {
        items(97606, itemList)
    }

    fun refreshItems(itemList: List<BoolSource>) {
        items(228997, itemList)
    }

    fun getItems(): List<BoolSource> {
        return items(120129) as List<BoolSource>
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? = items(i, *os)

    // Routes an operation code to its handler; unknown codes go to the base adapter.
    private fun items(i: Int, vararg os: Any?): Any? =
        when (val reduced = i % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
            1 -> items2

            2 -> {
                items2 = os[0] as List<BoolSource>
                // the list's sections follow its days (refreshItems, code 3)
                items(228997, items2)
                null
            }

            3 -> {
                val list = os[0] as List<BoolSource>
                (dispatch(210235) as ItemList).dispatch(240258) as ItemList
                list.forEach { item ->
                    val factory = CardThemeFactory()
                    val card = item.dispatch(90102) as CardDate
                    factory.dispatch(90101, card)
                    factory.dispatch(244014, model.getCardColor())
                    val theme = factory.dispatch(26279, context) as CardTheme
                    val typedItem = TreeItemList<CardTheme, BindingContext>(viewType, theme)
                    // The item's children are added into the tree item's own list.
                    typedItem.items.addAll(item.children)
                    (dispatch(138909) as ItemList).dispatch(202717, typedItem) as ItemList
                }
                (dispatch(3765) as ItemList).dispatch(285314) as ItemList
                null
            }

            else -> super.dispatch(reduced, *os)
        }
}
