/*
 * Builds the card payment list as a delegate-driven adapter by registering five row delegates,
 * creating four section holders and attaching cardItems first. updateCards, or dispatch code 1,
 * rebuilds the sections from pairs of login session and payment summary. Cards present yield one
 * row per card and a summed total, while an empty input chooses the no-cards layout. Dispatch
 * codes 3 and 4 read and set the loading flag.
 */
package app.core

import android.content.Context
import android.view.LayoutInflater
import jp.co.welnolia.cardapp.R
import jp.co.welnolia.cardapp.model.domain.TopPaymentType

/** The payment list's rows and their delegates under the names this adapter writes. */
typealias CardRecord = CardDraftRecord
typealias CardRecordBuilder = CardDraft
typealias CardListHeaderDelegate = PopupAdapter
typealias NoOp2 = EmptyMarker
typealias CardPaymentDelegate = PrimaryRowAdapter
typealias CardTotalDelegate = CardAdapter
typealias CardSummaryDelegate = ItemAdapter2
typealias CardEmptyDelegate = ItemViewDelegate

class CardListViewModel(
    @JvmField val context: Context,
    inflater: LayoutInflater,
) : ItemAdapter() {
    @JvmField
    var loading = false
    @JvmField
    val spanCount = 1
    @JvmField
    val typeCard = 2
    @JvmField
    val typeSummary = 3
    @JvmField
    val typeFooter = 2

    /**
     * Kotlin runs init blocks and property initializers in declaration order, so this block runs
     * before the section holders below exist and needs only the inflater.
     */
    init {
        delegatesManager()
            .addDelegate(CardListHeaderDelegate(inflater))
            .addDelegate(CardPaymentDelegate(inflater))
            .addDelegate(CardTotalDelegate(inflater))
            .addDelegate(CardSummaryDelegate(inflater))
            .addDelegate(CardEmptyDelegate(inflater))
    }

    @JvmField
    val cardItems: StateHolder<NoOp2> = StateHolder(1, NoOp2())
    /**
     * Holds the per-card rows; a non-empty rebuild replaces its items, while its header record is
     * built once here through CardRecordBuilder.
     */
    @JvmField
    val totalAmount: TreeItemList<CardRecord, CardPaymentInfo> =
        run {
            val builder = CardRecordBuilder()
            builder.dispatch(296573, 2131755257)
            TreeItemList(2, builder.dispatch(304075) as CardRecord)
        }
    /**
     * Only a non-empty rebuild assigns its value.
     */
    @JvmField
    val summary: StateHolder<Label> = StateHolder(3)
    @JvmField
    val paymentState: StateHolder<NoCardsItem> = StateHolder(2, NoCardsItem())

    /**
     * Placed below the property declarations so cardItems is already set when passed; moved above
     * them it would pass null.
     */
    init {
        (dispatch(266545) as ItemList).dispatch(33787, cardItems)
    }

    fun updateCards(cards: List<ItemPair<out LoginSession, PaymentSummary?>>) {
        buildCardItems(cards)
    }

    private fun buildCardItems(cards: List<ItemPair<out LoginSession, PaymentSummary?>>) {
        val sections: ItemList
        val lastSection: StateHolder<*>
        // With no cards, totalAmount and summary are added as they currently stand, since nothing
        // clears them here, and paymentState ends the chain.
        if (cards.isEmpty()) {
            sections = ((dispatch(71337) as ItemList)
                .dispatch(292820, totalAmount) as ItemList)
                .dispatch(112628, summary) as ItemList
            lastSection = paymentState
        } else {
            // Running sum where a null summary or missing amount adds 0, e.g. amounts 1200, null
            // and 300 give 1500.
            var total = 0L
            val totalAmountList =
                cards.map { pair ->
                    val acardInfo = pair.first
                    val cardBRefreshModel = pair.second
                    total += (cardBRefreshModel?.dispatch(345374) as Long?) ?: 0L
                    val paymentString =
                        when (cardBRefreshModel?.dispatch(112629) as TopPaymentType?) {
                            // Reaching this branch means the model was non-null, so the !! below
                            // cannot throw.
                            TopPaymentType.CARD_A -> {
                                String.format(
                                    amountFormat(),
                                    cardBRefreshModel!!.dispatch(330358) as Long?)
                            }
                            TopPaymentType.CARD_B -> {
                                context.getString(R.string.card_list_additional_payments_card_b)
                            }
                            TopPaymentType.CARD_A_AND_CARD_B -> {
                                context.getString(R.string.card_list_additional_payments_card_a_and_b)
                            }
                            else -> {
                                // Covers a null summary as well as any type not listed above.
                                context.getString(R.string.dialog_message_api_system_error)
                            }
                        }
                    CardPaymentInfo(
                        acardInfo.accountId,
                        acardInfo.cardColor,
                        (cardBRefreshModel?.dispatch(18777) as String?)
                            ?: context.getString(R.string.dialog_message_api_system_error),
                        paymentString,
                    )
                }

            // Clears and refills in place, so totalAmount keeps the same list object.
            totalAmount.items.clear()
            totalAmount.items.addAll(totalAmountList)
            summary.value = Label(String.format(amountFormat(), total))
            sections = ((dispatch(60075) as ItemList)
                .dispatch(198970, paymentState) as ItemList)
                .dispatch(195209, totalAmount) as ItemList
            lastSection = summary
        }
        sections.dispatch(67573, lastSection)
    }

    /** Format pattern for the payment amounts, decoded at runtime. */
    private fun amountFormat(): String {
        val seed = (RuntimeSeed.value() xor 0xffff8fd5.toInt()).toShort()
        val codePoints = IntArray("".length)
        val reader = CodePointReader("")
        var count = 0
        while (reader.hasNext()) {
            val codePoint = reader.nextCodePoint()
            val codec = CharCodec.of(codePoint)
            // Each output code point is the input value plus three times the seed plus its
            // position, so equal input characters at different positions give different outputs.
            codePoints[count] = codec.fromValue(seed + seed + seed + count + codec.toValue(codePoint))
            count++
        }
        return String(codePoints, 0, count)
    }

    // Routes numeric call codes to the members above; other codes go to the superclass.
    @Suppress("UNCHECKED_CAST")
    override fun dispatch(i: Int, vararg os: Any?): Any? {
        // Kotlin's % keeps the dividend's sign, so a negative code gives a negative remainder and
        // falls to the superclass, which receives the reduced code rather than the original.
        val reduced = i % (0xcf39c92e.toInt() xor RuntimeSeed.value())
        return when (reduced) {
            1 -> {
                buildCardItems(os[0] as List<ItemPair<out LoginSession, PaymentSummary?>>)
                null
            }
            2 -> context
            3 -> loading
            4 -> {
                loading = os[0] as Boolean
                null
            }
            else -> super.dispatch(reduced, *os)
        }
    }
}

// This file's call form of ItemAdapter's delegate manager.
private fun ItemAdapter.delegatesManager() = delegatesManager
