/*
 * Collects entries that arrive one at a time and calls the presenter back with the growing list
 * and the next index, so each callback advances the sequence one position. Invoke, addItem and
 * dispatch all go through process, which picks a branch by the remainder of a code.
 */
package app.core

class ItemCollector(
    val items: MutableList<EntryPair<LoginSession, PaymentSummary?>>,
    val index: Int,
    val owner: PaymentListPresenter,
    val values: List<LoginSession>,
) : Function1<EntryPair<LoginSession, PaymentSummary?>?, EmptyResult>, Dispatchable7<EntryPair<LoginSession, PaymentSummary?>?, EmptyResult> {

    // Operation codes are reduced by the dispatch key to pick the branch.
    private fun process(op: Int, vararg args: Any?): Any? {
        var result: Any? = null
        when (op % (0xcf39c92e.toInt() xor DispatchMask.value())) {
            1 -> {
                // A null entry is not added, but the presenter is still called, so the sequence
                // advances either way.
                val item = args[0] as EntryPair<LoginSession, PaymentSummary?>?
                if (item != null) {
                    items.add(item)
                }
                PaymentListPresenter.dispatchStatic(360393, owner, values, items, index + 1)
            }
            1843 -> {
                addItem(args[0] as EntryPair<LoginSession, PaymentSummary?>?)
                // Invoke casts the result to a non-null EmptyResult, and this is the only branch
                // that sets it.
                result = EmptyResult
            }
            else -> return null
        }
        return result
    }

    override fun dispatch(op: Int, vararg args: Any?): Any? = process(op, *args)

    fun addItem(item: EntryPair<LoginSession, PaymentSummary?>?) {
        process(71327, item)
    }

    override fun invoke(item: EntryPair<LoginSession, PaymentSummary?>?): EmptyResult {
        return process(257115, item) as EmptyResult
    }
}
