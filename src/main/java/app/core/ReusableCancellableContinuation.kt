/*
 * Continuation placed between a TaskDispatcher and a delegate continuation. It holds a pending
 * state and a claim slot, and the claim slot changes through b.a with REUSABLE_UPDATER. Resuming
 * either hands this object to the dispatcher, queues it on the shared event loop, or resumes the
 * delegate on the current thread under the saved thread context. The slot can hold null,
 * ContinuationSupport.CLAIMED, a Throwable or a CancellableCall. Numbered branches claim, release,
 * wait on and inspect it, and unhandled remainders go to BaseCoroutine.dispatch.
 */
package app.core

import androidx.work.impl.utils.futures.b
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

class ReusableCancellableContinuation<T>(
    @JvmField val dispatcher: TaskDispatcher,
    delegate: Continuation2<in T>
) : BaseCoroutine<T>(-1), CoroutineStackFrame, Continuation2<T>
{
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val delegate: Continuation2<T> = delegate as Continuation2<T>

    /**
     * Starts as the marker from ContinuationSupport; branch 6 takes the state and puts that marker
     * back.
     */
    @JvmField
    var state: Any? = ContinuationSupport.dispatchStatic(289060) as SymbolMarker

    /**
     * Computed once from the context at construction, then reused on each in-place resume.
     */
    @JvmField
    val threadContextState: Any? = ThreadContextSupport.dispatchStatic(322847, context)

    @Volatile
    @JvmField
    var _reusableCancellableContinuation: Any? = null

    private val cancellableHolder: CancellableHandle<*>?
        get() = handle(352890) as CancellableHandle<*>?

    private fun handle(i: Int, vararg os: Any?): Any? {
        var result: Any? = null
        val index = i % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())
        when (index) {
            1 -> {
                val consume = os[0]
                val cause = os[1] as Throwable
                // Only a CancellationResult state gets its onCancellation run with the cause;
                // other states are ignored.
                if (consume is CancellationResult) {
                    consume.onCancellation.invoke(cause)
                }
            }
            2 -> result = this
            6 -> {
                result = state
                // Taking resets the state, so a second take before the next resume returns the
                // marker.
                state = ContinuationSupport.dispatchStatic(289060) as SymbolMarker
            }
            7 -> {
                // Wait while another party holds the claim
                while (_reusableCancellableContinuation === ContinuationSupport.CLAIMED) {}
            }
            8 -> result = _reusableCancellableContinuation != null
            // If the slot is CLAIMED, the cause goes through b.a and the result is true. If it
            // holds anything but a Throwable, null goes through b.a and the result is false. A
            // Throwable already there gives true with no call. When b.a returns false, the slot is
            // reread.
            9 -> {
                val cause = os[0] as Throwable
                var released = true
                while (true) {
                    val current = _reusableCancellableContinuation
                    val claimed = ContinuationSupport.CLAIMED
                    val isClaimed = current == claimed
                    released = true
                    if (isClaimed) {
                        if (!b.a(REUSABLE_UPDATER, this, claimed, cause)) {
                            continue
                        }
                    } else if (current !is Throwable) {
                        if (!b.a(REUSABLE_UPDATER, this, current, null)) {
                            continue
                        }
                        released = false
                    }
                    break
                }
                result = released
            }
            // Runs another selector step first, then forwards 97614 to cancellableHolder only when
            // that is non-null.
            10 -> {
                dispatch(187707)
                cancellableHolder?.dispatch(97614)
            }
            11 -> {
                val continuation = os[0] as CancellableCall<*>
                // When the slot is CLAIMED, the call is handed to b.a until it returns true, and
                // the result is null. A Throwable is instead passed with null to b.a and returned.
                // If that attempt returns false, IllegalArgumentException is thrown. Any other
                // value throws IllegalStateException with the value appended.
                do {
                    val current = _reusableCancellableContinuation
                    val claimed = ContinuationSupport.CLAIMED
                    result = null
                    if (current !== claimed) {
                        if (current is Throwable) {
                            if (b.a(REUSABLE_UPDATER, this, current, null)) {
                                result = current
                                break
                            }
                            val key = (KeyProviderB.nextInt() xor 0x60e7).toShort()
                            val codes = IntArray("".length)
                            val reader = Char4("")
                            var n = 0
                            while (reader.hasMore()) {
                                val code = reader.nextCode()
                                val strategy = CodeStrategy2.newStrategy(code)
                                val decoded = strategy.processCode(code)
                                val shifts = ShiftTable.shifts
                                codes[n] = strategy.unprocess(decoded - (shifts[n % shifts.size].toInt() xor (key + n)))
                                n++
                            }
                            throw IllegalArgumentException(String(codes, 0, n))
                        }
                        val key = (PcgRandom.getInt() xor 0xffff87ce.toInt()).toShort()
                        val codes = IntArray("".length)
                        val reader = Char4("")
                        var n = 0
                        while (reader.hasMore()) {
                            val code = reader.nextCode()
                            val strategy = CodeStrategy2.newStrategy(code)
                            codes[n] = strategy.unprocess(strategy.processCode(code) - (key + key + key + n))
                            n++
                        }
                        throw IllegalStateException(String(codes, 0, n) + current)
                    }
                } while (!b.a(REUSABLE_UPDATER, this, claimed, continuation))
            }
            // Null unless the slot currently holds a CancellableHandle.
            14 -> result = _reusableCancellableContinuation as? CancellableHandle<*>
            1163 -> result = delegate as? CoroutineStackFrame
            // The delegate's context is reported as this continuation's own.
            1224 -> result = delegate.context
            2787 -> {
                val resumeResult = os[0]
                val delegateContext = delegate.context
                val newState = ResultSupport.dispatchStatic(292816, resumeResult, null, 1, null)
                // When the dispatcher answers true for this context, the new state is stored with
                // resumeMode 0 and the dispatcher receives this object, so the delegate is not
                // resumed here.
                if (dispatcher.dispatch(262781, delegateContext) as Boolean) {
                    state = newState
                    resumeMode = 0
                    dispatcher.dispatch(176440, delegateContext, this)
                } else {
                    val eventLoop = SourceHelper.shared.dispatch(7509) as TimedTask
                    // Second choice: queue on the shared event loop when it answers true, again
                    // storing the state first so it is ready when the queued entry runs.
                    if (eventLoop.dispatch(202724) as Boolean) {
                        state = newState
                        resumeMode = 0
                        eventLoop.enqueue(this)
                    } else {
                        // The in-place resume is bracketed by 285311 on entry and 345372 on exit
                        // on the event loop.
                        eventLoop.dispatch(285311, true)
                        try {
                            val currentContext = context
                            // The thread context is swapped in before resuming and restored in
                            // finally, so a throwing delegate still leaves the thread's context as
                            // it was.
                            val oldValue = ThreadContextSupport.dispatchStatic(56314, currentContext, threadContextState)
                            try {
                                delegate.resumeWith(resumeResult)
                                Unit
                            } finally {
                                ThreadContextSupport.dispatchStatic(127638, currentContext, oldValue)
                            }
                            // Repeats 364149 until the loop answers false.
                            while (eventLoop.dispatch(364149) as Boolean) {}
                        } catch (e: Throwable) {
                            try {
                                // The failure goes to selector 33791. If that handler throws,
                                // 281554 is sent to the loop and the handler's error is rethrown.
                                dispatch(33791, e, null)
                            } catch (e1: Throwable) {
                                eventLoop.dispatch(281554, true)
                                throw e1
                            }
                        }
                        eventLoop.dispatch(345372, true)
                    }
                }
            }
            3138 -> {
                // The text joins a computed prefix, the dispatcher, a second computed piece, the
                // delegate's debug description and a closing bracket.
                val builder = StringBuilder()
                    .append(CodecUtils.decodeWithKeyPair("",
                        (PcgRandom.getInt() xor 0xffffc5fc.toInt()).toShort(), (PcgRandom.getInt() xor 0xffffd790.toInt()).toShort()))
                    .append(dispatcher)
                val key = (MaskSeed.seed() xor 0x62e2).toShort()
                val codes = IntArray("".length)
                val reader = Char4("")
                var n = 0
                while (reader.hasMore()) {
                    val code = reader.nextCode()
                    val strategy = CodeStrategy2.newStrategy(code)
                    codes[n] = strategy.unprocess(key + key + n + strategy.processCode(code))
                    n++
                }
                result = builder.append(String(codes, 0, n)).append(DebugStrings.describe(delegate)).append(']').toString()
            }
            else -> return super.dispatch(index, *os)
        }
        return result
    }

    override fun dispatch(x: Int, vararg args: Any?): Any? = handle(x, *args)

    @Suppress("UNCHECKED_CAST")
    override fun asContinuation(): Continuation2<T> = handle(165178) as Continuation2<T>

    fun releaseClaimedContinuation(call: CancellableCall<*>): Throwable? = handle(326609, call) as Throwable?

    override val callerFrame: CoroutineStackFrame?
        get() = handle(68735) as CoroutineStackFrame?

    override val context: ContextElement
        get() = handle(324068) as ContextElement

    /**
     * The raw result goes into the switch, where the dispatch choice is made.
     */
    override fun resumeWith(result: Any?) {
        handle(351909, result)
    }

    override fun toString(): String = handle(175822) as String

    companion object {
        /**
         * The field name is computed at run time; newUpdater throws if it names no volatile
         * reference field of this class.
         */
        @JvmField
        val REUSABLE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(
            ReusableCancellableContinuation::class.java, Any::class.java,
            TextDecoder.decode("", (FieldNameSeed.seed() xor 0xffffb9ae.toInt()).toShort())
        )
    }
}
