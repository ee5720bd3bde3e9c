/*
 * Routes errors given to invoke through dispatchError, holding the Presenter that receives them.
 * One branch re-dispatches the throwable under another key and returns EmptyResult2. Another takes
 * a Session from dispatch and has the presenter turn it into a Throwable and handle that. Keys it
 * does not match go to DispatchBase.
 */
package app.core

/**
 * The error handler implementation.
 */
class ErrorHandler2(val presenter: Presenter<*>) : DispatchBase() {
    private fun dispatchError(k: Int, vararg args: Any?): Any? {
        // The reduced key, not the raw k, is what reaches super.dispatch.
        val key = k % (0xCF39C92E.toInt() xor DispatchKey.value())
        return when (key) {
            1843 -> {
                val t = args[0] as Throwable?
                dispatch(142661, t)
                EmptyResult2
            }
            9 -> {
                val t = args[0] as Throwable?
                presenter.dispatch(300335, presenter.dispatch(183957, dispatch(10) as Session?) as Throwable?)
                null
            }
            else -> super.dispatch(key, *args)
        }
    }
    override fun dispatch(k: Int, vararg args: Any?): Any? = dispatchError(k, *args)

    override fun invoke(p1: Any?): Any? = dispatchError(253361, p1)
}
