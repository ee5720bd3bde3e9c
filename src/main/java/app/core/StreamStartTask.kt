/*
 * A cancelable task that, when dispatched, hands its connection to a handler obtained from the
 * target's connection. If that throws IOException, the failure is reported through PlatformBase
 * with a decoded prefix and a string from the target's connection. The connection is then closed
 * with PROTOCOL_ERROR.
 */
package app.core

import java.io.IOException
import okhttp3.internal.http2.ErrorCode

class StreamStartTask(
    val label: String,
    val block: Boolean,
    taskName: String,
    cancelable: Boolean,
    val connection: StreamChannel,
    val target: ActionTarget,
    val handler: StreamChannel,
    val method: Int,
    val arguments: List<*>,
    val callback: Boolean
) : CancelableRequest(taskName, cancelable) {
    private fun handle(id: Int, vararg args: Any?): Any? {
        val op = id % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())
        when (op) {
            6 -> {
                try {
                    (target.connection.invoke(71353) as BaseHandler).invoke(67574, connection)
                } catch (e: IOException) {
                    (PlatformBase.factory.invoke(33789) as PlatformBase).invoke(
                        33797,
                        MessageDecoder.decode("", (SeededRandom.nextSecureInt() xor 0x357).toShort()) + (target.connection.invoke(172709) as String),
                        4,
                        e
                    )
                    // Closing can itself throw IOException. That second failure is swallowed so
                    // the task still returns normally.
                    try {
                        connection.invoke(18779, ErrorCode.PROTOCOL_ERROR, e)
                    } catch (e1: IOException) {
                        // Failures while closing are ignored.
                    }
                }
                // The same -1L is returned on success and on failure, so the result does not show
                // whether the handoff worked.
                return -1L
            }
            else -> return super.dispatch(op, *args)
        }
    }

    override fun dispatch(id: Int, vararg args: Any?): Any? = handle(id, *args)
}
