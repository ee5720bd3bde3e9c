package app.core

/** Whether the expiry check passed (CardInputActivity 64). */
class ItemFilter : Function<ResultPair<Boolean, String>, Boolean> {

    override fun apply(result: ResultPair<Boolean, String>): Boolean = CardInputActivity.dispatchStatic(64, result) as Boolean
}
