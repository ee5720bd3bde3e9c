package app.core

/** Shows the password check's message on the password field, or clears it (CardInputActivity 63). */
class ValidationConsumer(private val activity: CardInputActivity) : Consumer2<ResultPair<Boolean, String>> {

    override fun accept(result: ResultPair<Boolean, String>) {
        CardInputActivity.dispatchStatic(63, activity, result)
    }
}
