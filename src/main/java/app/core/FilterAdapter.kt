package app.core

/** The expiry's month and year checked together (CardInputActivity 100). */
class FilterAdapter(private val activity: CardInputActivity) : BiCombiner<String, String, ResultPair<Boolean, String>> {

    override fun dispatch(c: Int, vararg a: Any?): Any? = null

    @Suppress("UNCHECKED_CAST")
    override fun apply(month: String, year: String): ResultPair<Boolean, String> =
        CardInputActivity.dispatchStatic(100, activity, month, year) as ResultPair<Boolean, String>
}
