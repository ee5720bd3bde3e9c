/*
 * Routes cancellation requests to JobCancellation. One branch forwards a context and a
 * cancellation cause; the other also passes a flags integer and an extra marker object. Both
 * branches return null, as does any unmatched selector.
 */
package app.core

import java.util.concurrent.CancellationException

object CancelDispatcher {
    @JvmStatic
    fun dispatchCancel(selector: Int, vararg args: Any?): Any? {
        when (selector % (0xcf39c92e.toInt() xor Config.intKey())) {
            1 -> JobCancellation.staticDispatch(
                292813,
                args[0] as ContextElement?,
                args[1] as CancellationException?,
            )

            2 -> {
                val context = args[0] as ContextElement?
                val cause = args[1] as CancellationException?
                val flags = args[2] as Int
                val marker = args[3]
                JobCancellation.staticDispatch(337862, context, cause, flags, marker)
            }

            else -> return null
        }
        return null
    }
}
