/*
 * Reduces each code by a KeySeed-derived modulus, handles three remainders itself, and passes the
 * rest to TimeoutBase.dispatch with the reduced code. Case 12 builds a SocketTimeoutException,
 * chained to the optional IOException. Case 15 resets the stream with ErrorCode.CANCEL and then
 * notifies its StreamOwner. Case 16 throws when its own check reports true.
 */
package app.core

import java.io.IOException
import java.net.SocketTimeoutException
import okhttp3.internal.http2.ErrorCode

/** Timeout that cancels the watched stream when it fires. */
class StreamWatchdog(@JvmField val source: StreamChannel) : TimeoutBase() {
    // Selects the operation by the reduced code; other codes go to the base class.
    private fun handle(code: Int, vararg args: Any?): Any? {
        var error: Throwable? = null
        val reduced = code % (0xcf39c92e.toInt() xor KeySeed.value())
        when (reduced) {
            12 -> {
                val cause = args[0] as IOException?
                error = SocketTimeoutException(KeyedText.decode("", (SecureRandomSource.nextInt2() xor 0x4e9f).toShort()))
                if (cause != null) {
                    error.initCause(cause)
                }
            }
            15 -> {
                source.invoke(341624, ErrorCode.CANCEL)
                (source.invoke(18781) as StreamOwner).invoke(266544)
            }
            16 -> if (invoke(112631) as Boolean) {
                throw invoke(277808, null) as IOException
            }
            else -> return super.dispatch(reduced, *args)
        }
        // Only case 12 yields a non-null result here.
        return error
    }

    override fun dispatch(code: Int, vararg args: Any?): Any? {
        return handle(code, *args)
    }
}
