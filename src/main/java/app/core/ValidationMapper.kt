package app.core

/** Whether the password check passed (CardInputActivity 67). */
class ValidationMapper : Function<ResultPair<Boolean, String>, Boolean> {

    override fun apply(result: ResultPair<Boolean, String>): Boolean = CardInputActivity.dispatchStatic(67, result) as Boolean
}
