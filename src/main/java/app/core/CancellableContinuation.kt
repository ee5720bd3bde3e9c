package app.core

import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * The continuation that the copied Retrofit awaits suspend on (kotlinx' CancellableContinuationImpl
 * as they use it): resumed once, either before the caller asks for its result (which it then gives at
 * once) or after (then it resumes the caller's continuation); a cancellation runs the handler.
 * Case 12 gives the result or COROUTINE_SUSPENDED.
 */
class CancellableContinuation<T>(@JvmField val delegate: Continuation<T>, @JvmField val resumeMode: Int) : Continuation<T> {
    private val decision = AtomicInteger(UNDECIDED)
    private var result: kotlin.Result<T>? = null
    private var cancelHandler: ((Throwable?) -> Any?)? = null

    override val context: CoroutineContext get() = delegate.context

    fun invokeOnCancellation(handler: (Throwable?) -> Any?) {
        cancelHandler = handler
    }

    /** Cancels the wait: the handler runs and the caller resumes with the cause. */
    fun cancel(cause: Throwable?) {
        cancelHandler?.invoke(cause)
        resumeWith(kotlin.Result.failure(cause ?: java.util.concurrent.CancellationException()))
    }

    override fun resumeWith(result: kotlin.Result<T>) {
        synchronized(this) {
            if (this.result != null) return
            this.result = result
        }
        if (!decision.compareAndSet(UNDECIDED, RESUMED)) {
            delegate.resumeWith(result)
        }
    }

    /** Resumes with a result of the callbacks that see the value untyped. */
    @Suppress("UNCHECKED_CAST")
    fun resumeWithAny(result: kotlin.Result<Any?>) = resumeWith(result as kotlin.Result<T>)

    fun dispatch(code: Int, vararg args: Any?): Any? {
        return when (code % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
            12 -> {
                if (decision.compareAndSet(UNDECIDED, SUSPENDED)) return COROUTINE_SUSPENDED
                result!!.getOrThrow()
            }
            else -> null
        }
    }

    private companion object {
        const val UNDECIDED = 0
        const val SUSPENDED = 1
        const val RESUMED = 2
    }
}
