/*
 * Answers an incoming stream with REFUSED_STREAM for one dispatched id. Any other id goes to
 * BaseHandler with the already reduced index rather than the original id.
 */
package app.core

import okhttp3.internal.http2.ErrorCode

class RefusedStreamHandler : BaseHandler() {
    override operator fun invoke(i: Int, vararg os: Any?): Any? = when (val index = i % (0xcf39c92e.toInt() xor ConfigFlags.getIntKey())) {
        2 -> onRefusedStream(os[0] as IncomingStream)
        else -> super.invoke(index, *os)
    }

    private fun onRefusedStream(stream: IncomingStream): Void? {
        // The stream's dispatcher receives the error code and a null second argument.
        stream.dispatch(153923, ErrorCode.REFUSED_STREAM, null)
        return null
    }
}
