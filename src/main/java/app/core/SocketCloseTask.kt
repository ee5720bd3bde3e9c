/*
 * Closes a socket through two hooks of its AsyncTask parent. newTimeoutException wraps an optional
 * IOException cause in a SocketTimeoutException whose message is built at runtime. timedOut closes
 * the socket and logs close failures as warnings, with the socket appended to a prefix built at
 * runtime.
 */
package app.core

import java.io.IOException
import java.net.Socket
import java.net.SocketTimeoutException
import java.util.logging.Level
import java.util.logging.Logger

class SocketCloseTask(
    val socket: Socket,
) : AsyncTask() {
    // The logger name is decoded at runtime.
    val logger: Logger = run {
        val mask = (NameMask.value() xor 0x69ce).toShort()
        val shift = (NameMask.value() xor 0xe2b).toShort()
        val codes = IntArray("".length)
        val cursor = CharCane("")
        var n = 0
        while (cursor.hasNext()) {
            val code = cursor.next()
            val table = GlyphTable.forCode(code)
            codes[n] = table.codeAt(mask + n + table.indexOf(code) + shift)
            n++
        }
        Logger.getLogger(String(codes, 0, n))
    }

    override fun newTimeoutException(cause: IOException?): IOException {
        val mask = (MessageMask.value() xor 0x1c2f).toShort()
        val codes = IntArray("".length)
        val cursor = CharCane("")
        var n = 0
        while (cursor.hasNext()) {
            val code = cursor.next()
            val table = GlyphTable.forCode(code)
            val offset = table.indexOf(code)
            val keys = KeyTable.KEYS
            codes[n] = table.codeAt((keys[n % keys.size].toInt() xor (mask + mask + n)) + offset)
            n++
        }
        val message = String(codes, 0, n)
        val e = SocketTimeoutException(message)
        // The cause is attached only when present, so a null cause leaves getCause null.
        if (cause != null) {
            e.initCause(cause)
        }
        return e
    }

    override fun timedOut() {
        // The prefix is built before closing, so both catch branches share one value.
        val prefix = TextDecoder.decode("", (PrefixMask.value() xor 0xffffa777.toInt()).toShort())
        try {
            socket.close()
        } catch (
        e: Exception,
        ) {
            // Exceptions from close are logged, not rethrown, so timedOut never passes them to its
            // caller.
            logger.log(Level.WARNING, StringBuilder().append(prefix).append(socket).toString(), e)
        } catch (
        e: AssertionError,
        ) {
            // An AssertionError is rethrown unless SocketStreams.create returns true for it; only
            // in that case is it logged like an ordinary close failure.
            if (!(SocketStreams.create(281553, e) as Boolean)) {
                throw e
            }
            logger.log(Level.WARNING, StringBuilder().append(prefix).append(socket).toString(), e)
        }
    }
}
