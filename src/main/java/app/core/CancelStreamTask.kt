/*
 * Cancels one HTTP/2 stream as a task. When the id given to dispatch reduces to 6, it asks the
 * session's PushListener whether the stream and its headers should be cancelled. If the listener
 * agrees, it writes a reset with ErrorCode.CANCEL and removes the stream id from a set held by the
 * session. Other reduced ids fall through to CancelableRequest.
 */
package app.core

import okhttp3.internal.http2.ErrorCode
import java.io.IOException

class CancelStreamTask(
    val taskName: String,
    val taskCancelable: Boolean,
    name: String,
    cancelable: Boolean,
    val connection: Http2Session,
    val streamId: Int,
    val headers: List<*>
) : CancelableRequest(name, cancelable) {

    private fun cancelStream(hash: Int, vararg a: Any?): Any? {
        val reduced = hash % (0xcf39c92e.toInt() xor Flags.value())
        return when (reduced) {
            6 -> {
                if ((Http2Session.dispatchStatic(112658, connection) as PushListener).onRequest(streamId, headers)) {
                    // If writing the reset throws IOException, the catch skips the set removal, so
                    // the stream id stays in the set and the branch still yields -1L.
                    try {
                        val writer = connection.dispatch(86343) as Http2Writer
                        val id = streamId
                        val code = ErrorCode.CANCEL
                        writer.dispatch(71331, id, code)
                        // The set is changed only while holding the session's monitor, the same
                        // object other code can synchronize on to read it.
                        synchronized(connection) {
                            @Suppress("UNCHECKED_CAST")
                            (Http2Session.dispatchStatic(187752, connection) as MutableSet<Int>).remove(streamId)
                        }
                    } catch (e: IOException) {
                    }
                }
                -1L
            }
            else -> super.dispatch(reduced, *a)
        }
    }

    override fun dispatch(hash: Int, vararg a: Any?): Any? = cancelStream(hash, *a)
}
