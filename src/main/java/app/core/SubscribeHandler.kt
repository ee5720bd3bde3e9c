/*
 * Cancels the wrapped CallRequest when invoked with a throwable: invoke sends selector 133233,
 * whose remainder 1843 re-dispatches 78835 (remainder 1) to cancel, and then Completion.INSTANCE
 * is returned.
 */
package app.core

import kotlin.jvm.internal.Lambda

class SubscribeHandler(
    @JvmField val subscription: CallRequest
) : Lambda<Any?>(1), ThrowableCallback {
    private fun dispatchCancel(selector: Int, vararg args: Any?): Any? {
        var result: Completion? = null
        when (selector % 3754) {
            1 -> {
                subscription.cancel()
            }

            1843 -> {
                // args[0] is cast to Throwable, so a null argument throws before cancel runs.
                dispatch(78835, args[0] as Throwable)
                result = Completion.INSTANCE
            }

            else -> return null
        }
        return result
    }

    override fun dispatch(selector: Int, vararg args: Any?): Any? {
        return this.dispatchCancel(selector, *args)
    }

    override fun invoke(throwable: Any?): Any? {
        return this.dispatchCancel(133233, throwable)
    }
}
