/*
 * Binds a HoldingItem into a recycler row and keeps the row's card state following the item's live
 * streams. The constructor keeps the binding and view model and passes the view model to the
 * binding once. Binding an item first pushes it into the binding. It then combines a one-value
 * stream of the item with its routes, failures, selections and socket-failure streams and observes
 * the result on the main thread. A CardStateBinder for this holder is subscribed to that stream.
 * Other selectors return the binding, the bag or the view model.
 */
package app.core

import androidx.recyclerview.widget.RecyclerView

import jp.co.welnolia.cardapp.extensions.observeOnMainThread

class DetailViewHolder(
    presenter: ItemBinding2,
    inputs: IBLoginPageInputs
) : RecyclerView.ViewHolder(presenter.root) {
    val binding: ItemBinding2 = presenter
    val viewModel: IBLoginPageInputs = inputs
    /**
     * Holds the subscriptions made for the currently bound item.
     */
    val disposables = DisposableBag()

    init {
        presenter.dispatch(157677,inputs)
    }

    fun dispatch(i: Int, vararg o: Any?): Any? {
        var result: Any? = null
        val i1 = i % (0xcf39c92e.toInt() xor ConfigFlags.getKey())
        when (i1) {
            1 -> { val x = o[0] as HoldingItem
                binding.dispatch(15028,x)

                // Runs on the bag before the new subscription for this item is created.
                disposables.dispatch(138899)
                val source: EventStream<HoldingItem> = Flow.just(x)
                val combined = Flow.combineLatest5(source, x.routes, x.failures, x.selections,
                    x.socketFailures, ResultCombiner<HoldingItem, List<CardDate>, List<CardDate>, Optional2<CardDate>, Optional2<CardDate>, ConnectionConfig>())
                // The subscription is registered in the holder's bag through the helper.
                val subscription = BagExtensions.dispatchStatic(330353,
                    SafeSubscribe.dispatchStatic(285307, combined!!.observeOnMainThread(), null, null,
                        CardStateBinder(this), 3, null) as SubscriptionHandle, disposables) as SubscriptionHandle
            }
            2 -> { result = binding }
            3 -> { result = disposables }
            4 -> { result = viewModel }
            else -> return super.MTC(i1, *o)
        }
        return result
    }

    override fun MTC(i: Int, vararg o: Any?): Any? = dispatch(i, *o)
}
