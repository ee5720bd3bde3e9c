/*
 * Wraps sockets and input streams in sinks and sources. The case is chosen by the action's
 * remainder modulo a divisor derived from DispatchKey, and unmatched remainders return null.
 */
package app.core

import java.io.InputStream
import java.net.Socket

object SocketStreams {
    @JvmStatic
    fun create(action: Int, vararg args: Any?): Any? {
        // In Kotlin a negative action gives a negative remainder, which reaches else, as do zero
        // and anything above six.
        return when (action % (0xCF39C92E.toInt() xor DispatchKey.value())) {
            1 -> {
                val byteSink = args[0] as ByteSink
                BufferedSink(byteSink)
            }
            2 -> {
                val timedCloseable = args[0] as TimedCloseable
                RealSink(timedCloseable)
            }
            3 -> {
                // True only when the error has a cause and its message contains the decoded text;
                // a null message yields false.
                val error = args[0] as AssertionError
                error.cause != null && error.message?.contains(
                    StringDecoder.decode(
                        "",
                        (DecodeKey.value() xor 0xffffb698.toInt()).toShort(),
                        (DecodeKey.value() xor 0xffffb8fd.toInt()).toShort()
                    )
                ) == true
            }
            4 -> {
                val socket = args[0] as Socket
                // One timeout instance both backs the StreamSink and handles the invoke call that
                // wraps it, so the wrapper and the raw sink share that timeout.
                val streamTimeout: AsyncTimeout = SocketCloseTask(socket)
                streamTimeout.invoke(37553, StreamSink(socket.getOutputStream(), streamTimeout)) as ByteSink
            }
            5 -> {
                val stream = args[0] as InputStream
                // A plain stream has no socket to close, so it gets a fresh Timeout instead of a
                // socket-bound one.
                StreamSource2(stream, Timeout())
            }
            6 -> {
                val socket = args[0] as Socket
                val streamTimeout: AsyncTimeout = SocketCloseTask(socket)
                // This mirrors case 4 for reading, wrapping the socket's input stream with one
                // shared socket-closing timeout.
                streamTimeout.invoke(210238, StreamSource2(socket.getInputStream(), streamTimeout)) as TimedCloseable
            }
            else -> null
        }
    }
}
