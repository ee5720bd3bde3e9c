/*
 * Forwards a cancellation for a ContextElement. One branch cancels the context's CoroutineJob, if
 * it has one, with the given exception, and the other hands the context to CancelDispatcher.
 * Dispatch returns null in every case.
 */
package app.core

import java.util.concurrent.CancellationException

class CancellationNotifier {

    companion object {
        @JvmStatic
        fun dispatch(methodId: Int, vararg args: Any?): Any? {
            when (methodId % (0xcf39c92e.toInt() xor getIntKey())) {
                1 -> {
                    val context = args[0] as ContextElement
                    val exception = args[1] as CancellationException?
                    context.get(CoroutineJob.key)?.dispatch(150506, exception)
                }
                2 -> {
                    val context = args[0] as ContextElement
                    val exception = args[1] as CancellationException?
                    val mask = args[2] as Int
                    // When bit 0 of the mask is set, null is forwarded in place of whatever
                    // exception args[1] holds.
                    CancelDispatcher.dispatchCancel(176439, context, if (mask and 1 != 0) null else exception)
                }
            }
            return null
        }
    }
}
