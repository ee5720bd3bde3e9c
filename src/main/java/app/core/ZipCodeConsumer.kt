package app.core

/** Hands the password check on to the screen's validation relay (CardInputActivity 69). */
class ZipCodeConsumer(private val activity: CardInputActivity) : Consumer2<ResultPair<Boolean, String>> {

    override fun accept(result: ResultPair<Boolean, String>) {
        CardInputActivity.dispatchStatic(69, activity, result)
    }
}
