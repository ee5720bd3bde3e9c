/*
 * Runs a call's work on an executor and reports the outcome to an error handler and to the
 * client's dispatcher. Case 1 hands this runnable to a given ExecutorService and, if the executor
 * rejects it, reports an InterruptedIOException in its place. Case 2796 renames the worker thread,
 * starts the call's timeout, fetches the response and passes either it or the failure to
 * errorHandler, then notifies the dispatcher and restores the thread name. The run method calls
 * dispatch with a fixed code. Runners can share one scheduled counter through case 5.
 */
package app.core

import java.io.IOException
import java.io.InterruptedIOException
import java.util.concurrent.ExecutorService
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.atomic.AtomicInteger

class CallbackRunner2(
    val owner: Call, val errorHandler: Dispatchable8
) : Runnable {

    @Volatile
    var scheduled = AtomicInteger(0)

    override fun run(
    ) {
        dispatch(325640)
    }

    fun dispatch(i: Int, vararg objArr: Any?): Any? {
        // The code is reduced modulo a divisor built from a constant and ConfigFlags.key(), and
        // only the remainder picks a branch; unmatched remainders fall through to return null.
        when (i % (0xcf39c92e.toInt() xor ConfigFlags.key())) {
            1 -> {
                val executor = objArr[0] as ExecutorService
                val dispatcher =
                    (owner.dispatch(217737) as CallClient).dispatch(277811) as Dispatcher11
                // With the assertion flag on, submitting while the current thread holds the
                // dispatcher's monitor fails at once with an AssertionError that names the thread
                // and the dispatcher.
                if (ByteMath.assertionsEnabled && Thread.holdsLock(dispatcher)) {
                    val prefix = KeyedText.decode("", (SaltSource.value() xor 0x1dc7).toShort())
                    val thread = Thread.currentThread()
                    val message = prefix + thread.name + MaskedText.decode(
                        "",
                        (NonceSource.value() xor 0x54d6).toShort(),
                        (NonceSource.value() xor 0x5e44).toShort()
                    ) + dispatcher
                    throw AssertionError(message)
                }
                // A rejection is caught and kept as the cause. Any other throwable from execute
                // reports this runner to the dispatcher with code 315340 and is rethrown. A
                // successful submit returns here, so the code below runs only after a rejection.
                val rejected = try {
                    try {
                        executor.execute(this)
                        return null
                    } catch (e: RejectedExecutionException) {
                        e
                    }
                } catch (th: Throwable) {
                    ((owner.dispatch(30037) as CallClient).dispatch(183961) as Dispatcher11)
                        .dispatch(315340, this)
                    throw th
                }
                // The message for the rejection exception is assembled one code point at a time
                // through CharCodec, using a key derived from SeedSource.
                val key = (SeedSource.value() xor 0x4316).toShort()
                val codes = IntArray("".length)
                val reader = CodePointIterator("")
                var n = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val codec = CharCodec.of(codePoint)
                    codes[n] = codec.fromValue(key + key + key + n + codec.toValue(codePoint))
                    n++
                }
                val message = String(codes, 0, n)
                try {
                    // The rejection is wrapped so the caller sees an IOException subtype whose
                    // cause is the original RejectedExecutionException; it goes to the owner and
                    // then to errorHandler. A failure there reports this runner with 315340 and
                    // rethrows; otherwise the dispatcher receives this runner with code 364142.
                    val interruptedIOException = InterruptedIOException(message)
                    interruptedIOException.initCause(rejected)
                    owner.dispatch(165189, interruptedIOException) as IOException?
                    errorHandler.dispatch(129396, owner, interruptedIOException)
                } catch (th: Throwable) {
                    ((owner.dispatch(30037) as CallClient).dispatch(183961) as Dispatcher11)
                        .dispatch(315340, this)
                    throw th
                }
                ((owner.dispatch(304079) as CallClient).dispatch(352891) as Dispatcher11)
                    .dispatch(364142, this)
            }
            2 -> return owner
            3 -> return scheduled
            4 -> return ((owner.dispatch(135153) as ServiceRegistry).dispatch(108876) as Codec).dispatch(187707) as String?
            5 -> {
                // Takes over the other runner's counter object instead of copying its value, so
                // later changes made by either runner are seen by both.
                val callback = objArr[0] as CallbackRunner2
                this.scheduled = callback.scheduled
            }
            2796 -> {
                // The worker thread temporarily carries a name built from a fixed prefix and the
                // owner's string from code 277810; the finally block puts the old name back even
                // when the call throws.
                val threadName = ShiftedText.decode(
                    "",
                    (NonceSource.value() xor 0x2e36).toShort(),
                    (NonceSource.value() xor 0x30ca).toShort()
                ) + owner.dispatch(277810) as String?
                val thread = Thread.currentThread()
                val name = thread.name
                thread.name = threadName
                try {
                    // signalledCallback records whether the response has already reached
                    // errorHandler. failed decides which dispatcher lookup runs at the end.
                    var signalledCallback = false
                    var failed = false
                    (Call.staticDispatch(371665, owner) as CallTimeout).dispatch(307838)
                    try {
                        try {
                            // signalledCallback is set after the response is obtained but before
                            // errorHandler runs, so an IOException thrown by errorHandler itself
                            // takes the logging branch instead of being reported as a second
                            // outcome.
                            val response = owner.dispatch(274052) as CallResponse?
                            signalledCallback = true
                            errorHandler.dispatch(267543, owner, response)
                        } catch (iOException: IOException) {
                            failed = true
                            if (signalledCallback) {
                                // Logs through the TrustStore instance, passing a message built
                                // from a fixed prefix and the owner's text from code 221506,
                                // together with 4 and the exception.
                                val platform = TrustStore.dispatch(240259) as TrustStore
                                val builder = StringBuilder()
                                val first = (PadSource.value() xor 0xffffa305.toInt()).toShort()
                                val second = (PadSource.value() xor 0xffff8bac.toInt()).toShort()
                                val codes = IntArray("".length)
                                val reader = CodePointIterator("")
                                var n = 0
                                while (reader.hasNext()) {
                                    val codePoint = reader.next()
                                    val codec = CharCodec.of(codePoint)
                                    codes[n] = codec.fromValue(first + n + codec.toValue(codePoint) + second)
                                    n++
                                }
                                val prefix = String(codes, 0, n)
                                platform.dispatch(
                                    285315,
                                    builder.append(prefix).append(Call.staticDispatch(221506, owner) as String?)
                                        .toString(),
                                    4,
                                    iOException
                                )
                            } else {
                                // No response was delivered yet, so the IOException goes to
                                // errorHandler as the call's failure outcome.
                                errorHandler.dispatch(148166, owner, iOException)
                            }
                        } catch (th: Throwable) {
                            // Any other throwable cancels the call. If no outcome was delivered
                            // yet, errorHandler receives an IOException that carries the
                            // throwable's text and holds the throwable as suppressed. The
                            // throwable is rethrown either way.
                            owner.cancel()
                            if (!signalledCallback) {
                                val builder = StringBuilder()
                                val prefix = CodedText.decode("", (NonceSource.value() xor 0x500d).toShort())
                                val canceledException = IOException(builder.append(prefix).append(th).toString())
                                canceledException.addSuppressed(th)
                                errorHandler.dispatch(114380, owner, canceledException)
                            }
                            throw th
                        }
                    } catch (th2: Throwable) {
                        ((owner.dispatch(334111) as CallClient).dispatch(255287) as Dispatcher11)
                            .dispatch(221490, this)
                        // Any escaping throwable reports this runner with code 221490 before
                        // rethrowing, which also skips the normal dispatcher notification below.
                        throw th2
                    }
                    // the dispatcher is looked up separately for the failed and the completed call
                    val dispatcher = if (failed) {
                        (owner.dispatch(195213) as CallClient).dispatch(15031) as Dispatcher11
                    } else {
                        (owner.dispatch(360389) as CallClient).dispatch(37555) as Dispatcher11
                    }
                    // Reached only when no throwable escaped. Both lookups hand this runner over
                    // with code 307832.
                    dispatcher.dispatch(307832, this)
                } finally {
                    thread.name = name
                }
            }
        }

        return null
    }
}
