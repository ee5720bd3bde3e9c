package app.core

/** The password typed, checked by the screen's password rule (CardInputActivity 66). */
class ZipCodeMapper(private val activity: CardInputActivity) : Function<String, ResultPair<Boolean, String>> {

    @Suppress("UNCHECKED_CAST")
    override fun apply(password: String): ResultPair<Boolean, String> =
        CardInputActivity.dispatchStatic(66, activity, password) as ResultPair<Boolean, String>
}
