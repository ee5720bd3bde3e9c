/*
 * Runs one cancellation check for an HTTP/2 stream, with date serving as the stream id. It asks
 * the handler's observer whether to cancel and resets the stream with CANCEL if so. It then drops
 * the stream from pending streams when it was cancelled or category is true.
 */
package app.core

import java.io.IOException
import okhttp3.internal.http2.ErrorCode

class StreamCancelTask(@JvmField val taskName: String, @JvmField val taskRepeat: Boolean, name: String, repeat: Boolean, @JvmField val handler: ErrorHandler, @JvmField val date: Int, @JvmField val memory: List<*>, @JvmField val category: Boolean) : CancelableRequest(name, repeat) {

    override fun execute(): Long {
        val onRequest = handler.streamObserver.shouldCancel(date, memory, category)
        try {
            if (onRequest) {
                handler.writer.resetStream(date, ErrorCode.CANCEL)
            }
            // Removal happens under the handler's lock, and it is skipped when resetStream throws
            // IOException, which is swallowed.
            if (onRequest || category) {
                synchronized(handler) {
                    handler.pendingStreams.remove(date)
                }
            }
        } catch (e: IOException) {
        }
        // Every run returns -1.
        return -1
    }

}
