/*
 * Drives a sectioned list adapter for a card menu screen. Four delegates are registered first,
 * then four sections (detail, items, card, footer) are registered through chained dispatch calls
 * on the item list. Response context and TopPageData arrive through setCardList or setCard, which
 * refresh the three single-value state holders and rebuild the footer menu. External calls come in
 * through dispatch, which reduces the id by a runtime seed before choosing a member, and unknown
 * ops fall through to the parent. Whether the response context is a CardSession changes both the
 * toolbar binding and which menu entries appear.
 */
package app.core

import android.content.Context
import android.view.LayoutInflater

import jp.co.welnolia.cardapp.model.domain.CardMenuType

class CardMenuController(
    val appContext: Context,
    inflater: LayoutInflater,
    lbq: CompositeListener? = null,
    q: ResponseContext?
) : ItemAdapter() {

    /**
     * Single-item sections, each created with its view type constant; setCardList and setCard
     * replace their values.
     */
    val detailState = StateHolder<PaymentStatus>(VIEW_TYPE_CARD)
    val itemsState = StateHolder<ToolbarBinding>(VIEW_TYPE_SUMMARY)
    val cardState = StateHolder<CardSectionItem>(VIEW_TYPE_DIVIDER)
    /**
     * Footer section whose backing list buildMenu clears and refills in place on each refresh.
     */
    val footerItems = IdentifiedList<MenuItem2>(VIEW_TYPE_FOOTER)
    /**
     * Added as a delegate in init; dispatch op 8 reassigns only this field, not the delegate
     * already added to items.
     */
    var adapter: CardPagerAdapter = CardPagerAdapter(appContext, inflater)

    /**
     * Delegates go in first, then the sections in the order detail, items, card, footer; each
     * chained dispatch result is cast back to ItemList for the next call.
     */
    init {
        items
            .add(ContextBinder(appContext, inflater, lbq))
            .add(ItemAdapterDelegate(inflater, lbq))
            .add(adapter)
            .add(CardMenuAdapter(appContext, inflater, lbq, q))
        ((((dispatch(157679) as ItemList)
            .dispatch(191455, detailState) as ItemList)
            .dispatch(11263, itemsState) as ItemList)
            .dispatch(289059, cardState) as ItemList)
            .dispatch(311583, footerItems)
    }

    // Operation ids are reduced by the runtime key before they pick a member.
    override fun dispatch(id: Int, vararg args: Any?): Any? {
        // The divisor is the constant XOR DispatchSeed.value(), so the op a given id selects
        // depends on the seed at runtime.
        val op = id % (0xcf39c92e.toInt() xor DispatchSeed.value())
        // Unit-returning members yield null; ops 5 and 6 return fields, 7 a span size, and 46 to
        // 48 the private helpers' results.
        return when (op) {
            1 -> {
                setCardList(args[0] as ResponseContext?, args[1] as TopPageData?, args[2] as Boolean)
                null
            }
            2 -> {
                setDetail(args[0] as ScheduleDays)
                null
            }
            3 -> {
                updateResponse(args[0] as ResponseContext?)
                null
            }
            4 -> {
                setCard(args[0] as ResponseContext?, args[1] as TopPageData?, args[2] as Boolean)
                null
            }
            5 -> adapter
            6 -> appContext
            7 -> getSpanSize(args[0] as Int)
            8 -> {
                adapter = args[0] as CardPagerAdapter
                null
            }
            9 -> {
                updateDetail(args[0] as Boolean, args[1] as TopPageData?)
                null
            }
            45 -> {
                buildMenu(args[0] as ResponseContext?, args[1] as TopPageData?)
                null
            }
            46 -> createCardSection(args[0] as TopPageData?)
            47 -> isFirstGroupComplete(args[0] as TopPageData?)
            48 -> isSecondGroupComplete(args[0] as TopPageData?)
            else -> super.dispatch(op, *args)
        }
    }

    /**
     * Full refresh: a new PaymentStatus is built from scratch, the toolbar binding is told whether
     * q is a CardSession, and the card section and footer menu follow.
     */
    fun setCardList(q: ResponseContext?, event: TopPageData?, flag: Boolean) {
        detailState.value = PaymentStatus.dispatch(210225, appContext, q, event, flag) as PaymentStatus?
        itemsState.value = ToolbarBinding.dispatch(217733, appContext, event, q is CardSession) as ToolbarBinding?
        cardState.value = createCardSection(event)
        buildMenu(q, event)
    }

    /**
     * With no current detail the safe call yields null, so the holder stays null.
     */
    fun setDetail(status: ScheduleDays) {
        detailState.value = detailState.value?.dispatch(307829, status) as PaymentStatus?
    }

    fun updateResponse(q: ResponseContext?) {
        detailState.value = detailState.value?.dispatch(289060, q) as PaymentStatus?
    }

    /**
     * Unlike setCardList, the detail comes from the current PaymentStatus, so it stays null until
     * one has been set.
     */
    fun setCard(q: ResponseContext?, event: TopPageData?, flag: Boolean) {
        detailState.value = detailState.value?.dispatch(349125, appContext, event, flag) as PaymentStatus?
        itemsState.value = ToolbarBinding.dispatch(30033, appContext, event, q is CardSession) as ToolbarBinding?
        cardState.value = createCardSection(event)
        buildMenu(q, event)
    }

    /**
     * A row holding a MenuItem2 takes 1 span and any other row 3; the row at position is looked up
     * through the item list's dispatch.
     */
    fun getSpanSize(position: Int): Int =
        if ((dispatch(142663) as ItemList).dispatch(183952, position) is MenuItem2) 1 else 3

    /**
     * Both calls act on the current detail only for their effects; the holder is not reassigned,
     * and nothing runs when it is null.
     */
    fun updateDetail(flag: Boolean, event: TopPageData?) {
        detailState.value?.dispatch(274084, appContext, flag)
        detailState.value?.dispatch(90139, appContext, event, flag)
    }

    /**
     * Assembles the footer in a fixed order: two CardSession-only entries, the filtered event menu
     * items, a fixed entry, up to two entries gated on complete field groups, two more
     * CardSession-only entries, then two closing entries.
     */
    private fun buildMenu(q: ResponseContext?, event: TopPageData?) {
        val list = ArrayList<MenuItem2>()
        if (q is CardSession) {
            list.add(MenuItem2.dispatch(15017) as MenuItem2)
            list.add(MenuItem2.dispatch(345372) as MenuItem2)
        }
        // A null event or null menuItems returns before the footer is touched, so the previous
        // footer stays and the CardSession entries built above are dropped.
        if (event == null) return
        val menuItems = event.menuItems ?: return
        // Some types are always hidden, some follow an event flag, two show only outside a
        // CardSession, and any other type is kept.
        val shown = menuItems.filter { item ->
            when (item.dispatch(191466) as CardMenuType) {
                CardMenuType.REVORAKU -> event.dispatch(187747) as Boolean
                // Shown only when the event's string is non-null and non-empty.
                CardMenuType.CARD_FEATURE -> !(event.dispatch(311609) as String?).isNullOrEmpty()
                CardMenuType.COUPON -> event.dispatch(135190) as Boolean
                CardMenuType.POINT_MALL,
                CardMenuType.SUMMARY,
                CardMenuType.CARD_NEWS,
                CardMenuType.CEDYNAVI -> false
                CardMenuType.CAMPAIGN,
                CardMenuType.CHANGE_PAYMENT_METHOD -> q !is CardSession
                else -> true
            }
        }
        list.addAll(shown)
        list.add(MenuItem2.dispatch(150163, appContext) as MenuItem2)
        // The second group is checked first, so its entry precedes the first group's.
        if (isSecondGroupComplete(event)) {
            list.add(MenuItem2.dispatch(349128, event) as MenuItem2)
        }
        if (isFirstGroupComplete(event)) {
            list.add(MenuItem2.dispatch(210229, event) as MenuItem2)
        }
        if (q is CardSession) {
            list.add(MenuItem2.dispatch(292819, appContext) as MenuItem2)
            list.add(MenuItem2.dispatch(330361, appContext) as MenuItem2)
        }
        list.add(MenuItem2.dispatch(191462, appContext) as MenuItem2)
        list.add(MenuItem2.dispatch(93852, appContext) as MenuItem2)
        // Cleared and refilled in place, so the section keeps the same list object it was
        // registered with.
        footerItems.getItems().clear()
        footerItems.getItems().addAll(list)
    }

    // An empty card collection removes the card section instead of building it.
    private fun createCardSection(event: TopPageData?): CardSectionItem? {
        // A null event or null cards still builds a section; only a non-null empty list removes
        // cardState from the item list.
        val cards = event?.cards
        if (cards != null && cards.isEmpty()) {
            (dispatch(292823) as ItemList).dispatch(277804, cardState)
            return null
        }
        return CardSectionItem.dispatch(131391, appContext, event) as CardSectionItem?
    }

    /**
     * True only if all three strings are non-null and TextRules' check returns false for each; a
     * null event makes every entry null, so the result is false.
     */
    private fun isFirstGroupComplete(event: TopPageData?): Boolean =
        listOf(
            event?.dispatch(135174) as String?,
            event?.dispatch(112648) as String?,
            event?.dispatch(221515) as String?
        ).all { it != null && !(TextRules.dispatchStatic(187825, it) as Boolean) }

    /**
     * Same rule over four strings; one null or flagged value makes it false.
     */
    private fun isSecondGroupComplete(event: TopPageData?): Boolean =
        listOf(
            event?.dispatch(202751) as String?,
            event?.dispatch(36) as String?,
            event?.dispatch(161456) as String?,
            event?.dispatch(165209) as String?
        ).all { it != null && !(TextRules.dispatchStatic(187825, it) as Boolean) }

    /**
     * View type ids handed to the state holders and footer list in the field initialisers.
     */
    companion object {
        const val VIEW_TYPE_CARD = 1
        const val VIEW_TYPE_SUMMARY = 2
        const val VIEW_TYPE_DIVIDER = 3
        const val VIEW_TYPE_FOOTER = 4
    }
}

// The sectioned adapters' delegates as this file and CardSelectSection name them: ItemAdapter's manager, addDelegate.
internal val ItemAdapter.items: DelegateAdapterManager<Any?> get() = delegatesManager as DelegateAdapterManager<Any?>
/**
 * The cast lets binders of any item type share the Any? manager; it is unchecked at runtime.
 */
@Suppress("UNCHECKED_CAST")
internal fun DelegateAdapterManager<Any?>.add(delegate: ViewHolderBinder<*>) = addDelegate(delegate as ViewHolderBinder<Any?>)
