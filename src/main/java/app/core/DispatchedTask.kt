/*
 * Runs a coroutine continuation's resumption as a task. It installs the continuation's thread
 * context, decides whether the stored state resumes with a value, a failure or a cancellation,
 * resumes, then restores the context and finishes the task context. run and getSuccessfulResult
 * enter handleTask with fixed slots. The body also calls its own dispatch for state lookups, so a
 * subclass that overrides dispatch changes those steps.
 */
package app.core

import java.util.concurrent.CancellationException

/**
 * resumeMode is mutable and is checked through ResumeModes to decide whether an inactive job stops
 * the resume.
 */
abstract class DispatchedTask<in T>(
    @JvmField var resumeMode: Int
) : DelayedTask() {
    /**
     * The run path casts this to ReusableCancellableContinuation, so any other type throws
     * ClassCastException, which the outer catch passes on with the afterTask result.
     */
    abstract val delegate: Continuation2<T>

    private fun handleTask(slot: Int, vararg params: Any?): Any? {
        when (slot % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
            2796 -> {
                // Captured before the try so afterTask runs on the same context whether resumption
                // succeeds or throws.
                val taskContext = this.taskContext
                try {
                    val delegate = delegate as ReusableCancellableContinuation<T>
                    val continuation = delegate.delegate
                    val countOrElement = delegate.threadContextState
                    val context = continuation.context
                    // Installs the continuation's thread context and keeps the previous value,
                    // which is restored on both the normal and the exceptional exit below.
                    val oldvalue = ThreadContext.updateThreadContext(56314, context, countOrElement)
                    // A probe completion exists only when the old value is not UNDECIDED; when it
                    // exists, its answer decides whether the context is restored.
                    val undispatchedCompletion = if (oldvalue !== ThreadContext.UNDECIDED) CoroutineProbesKt.probeWith(continuation, context, oldvalue ) else null
                    try {
                        val context = continuation.context
                        val state = this.dispatch(330358)
                        // A non-null cause means the state already holds a failure, and then the
                        // job check is skipped.
                        var cause = this.dispatch(307831, state) as Throwable?
                        val job = if (cause == null && ResumeModes.isCancellableMode(371648, resumeMode) as Boolean) context.get(CoroutineJob.key) else null
                        // A job is looked up only for cancellable modes with no stored failure. An
                        // inactive job makes the resume fail with its cancellation exception,
                        // after the state and that exception are passed to dispatch.
                        val result = if (job != null && !job.isActive) {
                            val cause = job.dispatch(236788) as CancellationException
                            this.dispatch(191455, state, cause)
                            ResultBox.unwrap( ErrorWrapper.wrapAndThrow(108867, cause))
                        } else if (cause != null) {
                            ResultBox.unwrap( ErrorWrapper.wrapAndThrow(108867, cause))
                        } else {
                            ResultBox.unwrap(this.getSuccessfulResult<T>(state))
                        }
                        // Exactly one of the three results reaches resumeWith.
                        continuation.resumeWith(result)
                    } catch (e: Throwable) {
                        // Restores the context when there is no probe completion or the probe
                        // reports true, then rethrows so the outer catch sees the failure.
                        if (undispatchedCompletion == null || undispatchedCompletion.dispatch(334134) as Boolean) {
                            ThreadContext.updateThreadContext(127638, context, countOrElement)
                        }
                        throw e
                    }
                    if (undispatchedCompletion == null || undispatchedCompletion.dispatch(229022) as Boolean) {
                        ThreadContext.updateThreadContext(127638, context, countOrElement)
                    }
                } catch (e: Throwable) {
                    var result: Any?
                    try {
                        // afterTask still runs on failure, and its own exception is captured as a
                        // result rather than thrown, so both errors reach dispatch together.
                        taskContext.afterTask()
                        result = ResultBox.unwrap( EmptyResult2 )
                    } catch (cause: Throwable) {
                        result = ResultBox.unwrap( (ErrorWrapper.wrapAndThrow(108867, cause)) )
                    }
                    this.dispatch(131395, e, ResultBox.dispatchStatic(364141, result) as Throwable?)
                    return null
                }
                var result: Any?
                try {
                    // On the normal exit, afterTask's outcome is converted the same way and passed
                    // with a null task error.
                    taskContext.afterTask()
                    result = ResultBox.unwrap( EmptyResult2 )
                } catch (cause: Throwable) {
                    result = ResultBox.unwrap( ErrorWrapper.wrapAndThrow(108867, cause))
                }
                this.dispatch(259031, null, ResultBox.dispatchStatic(364141, result) as Throwable?)
            }
            1 -> {
                val state = params[0]
                val cause = params[1] as Throwable?
            }
            // Gives the cause of a CompletedExceptionally state, and null for any other state.
            3 -> {
                val state = params[0]
                return if (state is CompletedExceptionally) state.cause else null
            }
            // Returns its first argument unchanged.
            4 -> {
                return params[0]
            }
            // With no errors this returns null. With both, they go to ErrorSuppressor and the
            // first is kept. With only one, that one is used.
            5 -> {
                var cause = params[0] as Throwable?
                val state = params[1] as Throwable?
                if (cause == null && state == null) return null
                if (cause != null && state != null) ErrorSuppressor.dispatchSuppress(60065, cause, state )
                if (cause == null) cause = state
                val builder = StringBuilder()
                val prefixKey = (SaltProvider.getIntKey() xor 0xffffa1be.toInt()).toShort()
                val prefixOffset = (SaltProvider.getIntKey() xor 0xffff912b.toInt()).toShort()
                val prefixCodes = IntArray("".length)
                val prefixScanner = CodePointScanner("")
                var prefixLength = 0
                while (prefixScanner.hasNext()) {
                    val codePoint = prefixScanner.nextCodePoint()
                    val transform = CharTransform.forCodePoint(codePoint)
                    prefixCodes[prefixLength] = transform.encode(prefixKey + prefixLength + transform.decode(codePoint) - prefixOffset)
                    prefixLength++
                }
                // The message places this task's string form between two decoded text pieces.
                val message = builder.append(String(prefixCodes, 0, prefixLength)).append(this)
                    .append(LabelDecoder.decode("", (OffsetProvider.getIntKey() xor 0xecb).toShort())).toString()
                val finalCause = WrappedError(message, cause!!)
                // The error is reported through the delegate's context rather than thrown, so run
                // returns normally.
                ErrorReporter.handleError(52557, delegate.context, finalCause)
            }
        }
        return null
    }

    /**
     * Open so subclasses can answer the state lookups that the run path makes through it;
     * unhandled slots fall to handleTask.
     */
    open fun dispatch(slot: Int, vararg params: Any?): Any? = handleTask(slot, *params)

    @Suppress("UNCHECKED_CAST")
    open fun <T> getSuccessfulResult(state: Any?) : T {
        return handleTask(228998, state) as T
    }
    /**
     * Final so every subclass resumes through the same sequence.
     */
    final override fun run() {
        handleTask(164218)
    }
}
