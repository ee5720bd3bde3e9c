/*
 * Wraps an error callback as a job. invoke sends the throwable through dispatch, where one branch
 * hands it to onError and another re-dispatches it and answers PopupResult. Any other id falls
 * through to AbstractJob.
 */
package app.core

class ErrorHandler5(val onError: FormatArgs<Throwable, PopupResult>) : AbstractJob() {
    override fun invoke(error: Throwable?): PopupResult =
        dispatch(
            69415,
            error
        ) as PopupResult

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        val i1 = i % (0xcf39c92e.toInt() xor ConfigFlags.getIntKey())
        if (i1 == 9) {
            onError.invoke(os[0] as Throwable)
            return null
        }
        if (i1 == 1843) {
            dispatch(
                138907, os[0] as Throwable
            )

            return PopupResult
        }
        // The reduced id i1 is passed on, not the original i.
        return super.dispatch(i1, *os)
    }
}
