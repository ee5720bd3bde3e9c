package app.core

import android.content.Context

/** A card with its payment (null: the card's call failed), as ItemCollector collects them. */
typealias EntryPair<A, B> = Pair2<A, B>

/** The same pair as CardListViewModel names it. */
typealias ItemPair<A, B> = Pair2<A, B>

/** A card's payment on the payment list's screen (ItemListView); null: the card's call failed. */
typealias ItemDetail = PaymentSummary?

/**
 * The payment list's presenter (PaymentListActivity, built by ProviderFactory4): for each stored card in turn it logs
 * the card in with its auto-login key (ApiResponseHandler10 stores it and asks for its billing), collects the answers
 * (ApiResponseHandler5 hands them to ItemCollector) and, once every card has answered, hands the screen the cards with
 * their payments (a card whose call failed has none; one the server refused is left out). Meanwhile the progress
 * dialog shows: by PaymentListActivity's bodies, whatever the names say, [ItemListView.showEmpty] opens it (DialogHelper
 * code 3) and [ItemListView.refresh] closes it (code 1), as the handlers' update answer closes it.
 */
class PaymentListPresenter(
    val context: Context,
    private val model: SettingsStore,
    private val repository: DataRepository
) {
    /** The card whose call runs (ApiResponseHandler10 stores the card that logged in). */
    val sessionStore = SessionStore()

    private var view: ItemListView? = null

    fun attach(view: ItemListView) {
        this.view = view
    }

    fun detach() {
        view = null
    }

    /** Asks for the payments of every stored card. */
    fun load() {
        view?.showEmpty()
        next(model.getCards(), mutableListOf(), 0)
    }

    private fun next(cards: List<LoginSession>, items: MutableList<EntryPair<LoginSession, PaymentSummary?>>, index: Int) {
        if (index >= cards.size) {
            view?.refresh()
            view?.updateItems(items)
            return
        }
        val card = cards[index]
        val collector = ItemCollector(items, index, this, cards)
        @Suppress("UNCHECKED_CAST")
        repository.autoLogin(card, ApiResponseHandler10(this, collector as Dispatchable7<in Pair2<out LoginSession, *>?, EmptyResult2>))
    }

    private fun payment(card: LoginSession, callback: Dispatchable7<Pair2<LoginSession, PaymentSummary?>?, EmptyResult2>) {
        repository.payment(card, ApiResponseHandler5(callback, card, this))
    }

    companion object {
        @JvmStatic
        fun dispatchStatic(code: Int, vararg args: Any?): Any? = dispatch(code, *args)

        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun dispatch(code: Int, vararg args: Any?): Any? {
            val presenter = args[0] as PaymentListPresenter
            when (code % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
                7 -> return presenter.view
                8 -> presenter.payment(args[1] as LoginSession, args[2] as Dispatchable7<Pair2<LoginSession, PaymentSummary?>?, EmptyResult2>)
                9 -> presenter.next(args[1] as List<LoginSession>, args[2] as MutableList<EntryPair<LoginSession, PaymentSummary?>>, args[3] as Int)
            }
            return null
        }
    }
}
