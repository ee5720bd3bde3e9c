/*
 * A CancelableRequest task tied to one HTTP/2 stream on connection. Its branch hands the stream's
 * data (source, byteCount, inFinished) to a ChainHandler obtained from the connection. If that
 * returns true, it passes the stream id and ErrorCode.CANCEL to the connection's Http2Writer.
 * Then, if either the handler returned true or inFinished is set, the stream id is removed from a
 * set read from the connection, under the connection's lock.
 */
package app.core

import java.io.IOException
import okhttp3.internal.http2.ErrorCode

internal class Http2StreamCanceller(
    @JvmField val taskName: String,
    @JvmField val taskCancelable: Boolean,
    name: String,
    cancelable: Boolean,
    @JvmField val connection: ErrorHandler,
    @JvmField val streamId: Int,
    @JvmField val source: Buffer2,
    @JvmField val byteCount: Int,
    @JvmField val inFinished: Boolean,
) : CancelableRequest(name, cancelable) {

    // Operations are selected by the call id reduced against the runtime key.
    private fun handle(id: Int, vararg args: Any?): Any? {
        val reduced = id % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())
        when (reduced) {
            6 -> {
                try {
                    val observer = ErrorHandler.dispatchStatic(112658, connection) as ChainHandler
                    val changed =
                        observer.dispatch(168387, streamId, source, byteCount, inFinished) as Boolean
                    if (changed) {
                        val writer = connection.dispatch(232749) as Http2Writer
                        val errorCode = ErrorCode.CANCEL
                        writer.dispatch(277801, streamId, errorCode)
                    }
                    if (changed || inFinished) {
                        // The set is changed while holding the connection's monitor, so other code
                        // synchronizing on connection sees it either before or after the removal,
                        // never in between.
                        synchronized(connection) {
                            @Suppress("UNCHECKED_CAST")
                            (ErrorHandler.dispatchStatic(187752, connection) as MutableSet<Int>).remove(streamId)
                        }
                    }
                } catch (ignored: IOException) {
                }

                // -1L is returned whether or not an IOException was caught above.
                return -1L
            }

            else -> {
                return super.dispatch(reduced, *args)
            }
        }
    }

    override fun dispatch(id: Int, vararg args: Any?): Any? = handle(id, *args)
}
