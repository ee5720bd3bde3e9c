/*
 * Wraps a delegate source, counts the bytes read through it against limit, and tells the exchange
 * when reading ends. The read branch forwards to the delegate, records the total and raises
 * ProtocolException when the total passes limit. The first successful read triggers a notification
 * to the exchange. A completion branch runs at most once and hands the byte count and any error to
 * exchange.handleFailure. Close is idempotent and also routes through fail.
 */
package app.core

import java.io.IOException
import java.net.ProtocolException

class LimitedSource(
    @JvmField val exchange: RequestCall,
    delegate: TimedCloseable,
    @JvmField val limit: Long
) : ForwardingSink3(delegate) {

    /**
     * Running total of bytes returned so far. It never exceeds limit unless limit is -1.
     */
    @JvmField
    var bytesRead = 0L
    /**
     * Set by the completion branch so that only its first call notifies the exchange. Later calls
     * return the error unchanged.
     */
    @JvmField
    var complete = false
    /**
     * Once true, reads throw IllegalStateException and close does nothing.
     */
    @JvmField
    var closed = false
    /**
     * Cleared by whichever of the read or completion branches runs first, so its notification is
     * sent at most once.
     */
    @JvmField
    var firstRead = true

    init {
        // With a limit of zero there is nothing to read, so fail is called with no error right at
        // construction.
        if (limit == 0L) {
            fail<IOException>(null)
        }
    }

    private fun runOperation(tag: Int, vararg args: Any?): Any? {
        val opCode = tag % (0xCF39C92E.toInt() xor SeedProvider.getIntKey())
        return when (opCode) {
            3209 -> {
                val sink = args[0] as Buffer2
                val byteCount = args[1] as Long
                // A read after close throws, with a message decoded at run time.
                if (closed) {
                    val messageKey = (KeySeed.current() xor 0x5F8F).toShort()
                    val messageCodes = IntArray("".length)
                    val messageReader = CodePointIterator("")
                    var messageIndex = 0
                    while (messageReader.hasMore()) {
                        val code = messageReader.nextCodePoint()
                        val strategy = CodeStrategy.forCode(code)
                        val offset = strategy.offset(code)
                        val table = ShortTable.table
                        messageCodes[messageIndex] = strategy.shift(offset - (table[messageIndex % table.size].toInt() xor (messageKey + messageIndex)))
                        messageIndex++
                    }
                    throw IllegalStateException(String(messageCodes, 0, messageIndex))
                }
                try {
                    // Obtains the delegate through dispatch and reads up to byteCount bytes into
                    // sink. -1 signals end of stream.
                    val read = (dispatch(217733) as TimedCloseable).dispatch(228449, sink, byteCount) as Long
                    if (firstRead) {
                        firstRead = false
                        (exchange.dispatch(225249) as BaseHolder2).dispatch(67592, exchange.dispatch(360391) as Call?)
                    }
                    // On end of stream fail is called with null before -1 is returned, so the
                    // total is not changed.
                    if (read == -1L) {
                        fail<IOException>(null)
                        return -1L
                    }
                    val totalRead = (bytesRead + read)
                    // A limit of -1 means no limit. For example, with limit 100 and bytesRead 90,
                    // a read of 10 makes the total 100: it is stored, fail is called because the
                    // limit is reached, and 10 is returned. A read of 11 makes 101 and throws
                    // instead.
                    if (limit == -1L || totalRead <= limit) {
                        bytesRead = totalRead
                        if (totalRead == limit) fail<IOException>(null)
                        return read
                    }
                    val prefixKey = (SeedGenerator.nextInt() xor 0x3EED).toShort()
                    val prefixCodes = IntArray("".length)
                    val prefixReader = CodePointIterator("")
                    var prefixIndex = 0
                    while (prefixReader.hasMore()) {
                        val code = prefixReader.nextCodePoint()
                        val strategy = CodeStrategy.forCode(code)
                        val offset = strategy.offset(code)
                        val table = ShortTable.table
                        prefixCodes[prefixIndex] = strategy.shift((table[prefixIndex % table.size].toInt() xor (prefixKey + prefixKey + prefixIndex)) + offset)
                        prefixIndex++
                    }
                    // The message joins a decoded prefix, the limit, a decoded separator and the
                    // offending total.
                    throw ProtocolException(
                        StringBuilder()
                            .append(String(prefixCodes, 0, prefixIndex))
                            .append(limit)
                            .append(PackageMetadata.decodeWithKey("", (SeedProvider.getIntKey() xor 0xFFFFE22C.toInt()).toShort()))
                            .append(totalRead)
                            .toString()
                    )
                } catch (e: IOException) {
                    // ProtocolException is a subclass of IOException, so the overflow is caught
                    // here too. Every IOException goes through fail, and whatever fail returns is
                    // thrown.
                    throw fail(e)
                }
            }
            779 -> {
                if (closed) return null
                closed = true
                try {
                    // The delegate is closed first, and fail is called with null only if that does
                    // not throw.
                    super.close()
                    fail<IOException>(null)
                } catch (e: IOException) {
                    throw fail(e)
                }
                null
            }
            2 -> {
                val error = args[0] as IOException?
                if (complete) return error
                complete = true
                // If reading ends cleanly before any read happened, the exchange still gets a
                // notification and firstRead is cleared.
                if (error == null && firstRead) {
                    firstRead = false
                    (exchange.dispatch(217741) as BaseHolder2).dispatch(127656, exchange.dispatch(168937) as Call?)
                }
                // Passes the bytes read so far and the error, and the branch returns
                // handleFailure's result.
                exchange.handleFailure(bytesRead, true, false, error)
            }
            else -> super.dispatch(opCode, *args)
        }
    }

    /**
     * The unchecked cast trusts runOperation to return an object of the caller's exception type,
     * or null.
     */
    fun <E : IOException> fail(e: E?): E {
        return runOperation(337862, e) as E
    }

    override fun dispatch(tag: Int, vararg args: Any?): Any? = runOperation(tag, *args)

    /**
     * Routes close through the tag switch, and its result is dropped.
     */
    override fun close() { runOperation(38319).let { } }
}
