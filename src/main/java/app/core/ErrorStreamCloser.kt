/*
 * A cancelable task that closes one stream with an error code and then drops its id. dispatch
 * handles one reduced code itself. It asks the ErrorHandler's chain to send errorCode for
 * streamId, removes streamId from the handler's set of ids while holding the handler's lock, and
 * returns -1L. Every other code goes to CancelableRequest.
 */
package app.core

import okhttp3.internal.http2.ErrorCode

class ErrorStreamCloser(
    @JvmField val message: String,
    @JvmField val flag: Boolean,
    name: String,
    cancelable: Boolean,
    @JvmField val stream: ErrorHandler,
    @JvmField val streamId: Int,
    @JvmField val errorCode: ErrorCode
) : CancelableRequest(name, cancelable) {

    override fun dispatch(cmd: Int, vararg args: Any?): Any? {
        val reduced = cmd % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())
        return when (reduced) {
            6 -> {
                val handler = ErrorHandler.staticDispatch(112658, stream) as ChainHandler
                handler.dispatch(79277, streamId, errorCode)
                // The removal runs under stream's monitor and only after the chain call returns,
                // so the id stays in the set while the error is being sent.
                synchronized(stream) {
                    @Suppress("UNCHECKED_CAST")
                    val streams = ErrorHandler.staticDispatch(187752, stream) as MutableSet<Int>
                    streams.remove(streamId)
                }
                -1L
            }
            else -> super.dispatch(reduced, *args)
        }
    }
}
