/*
 * Base for coroutine objects that are both a Session job and the Continuation2 that receives the
 * body's result. Construction can link to the parent job found in the given context. The context
 * exposed here is that parent context with this coroutine added. A result from resumeWith becomes
 * a state through makeCompletingOnce, and afterResume runs unless children are still pending.
 * Final states reach onCompletionInternal, which sends a HandledFailure to handleFailure and
 * anything else to onCompleted; both are empty hooks for subclasses.
 */
package app.core

import kotlinx.coroutines.CoroutineStart

abstract class AbstractCoroutine<T>(
    parentContext: ContextElement,
    initParent: Boolean,
    active: Boolean
) : Session(active), Continuation2<T>, CoroutineOwner {

    init {
        if (initParent) {
            // The parent job is read from parentContext itself; a context without one passes null.
            initParentJob(parentContext.get(CoroutineJob.Key) as CoroutineJob?)
        }
    }

    final override val context: ContextElement = parentContext + this

    override fun handleErrorInternal(error: Throwable) {
        ErrorReporter.handleError(context, error)
    }

    override fun nameString(): String {
        val contextStr = coroutineName(context)
        if (contextStr == null) {
            return super.nameString()
        }
        // Each code point read below is shifted by this seed-derived key plus its index, then
        // re-encoded by its codec.
        val key = (ShiftSeed.value() xor 0x4eb7).toShort().toInt()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var count = 0
        while (reader.hasNext()) {
            val codePoint = reader.nextCodePoint()
            val codec = CharCodec.of(codePoint)
            codes[count] = codec.encode(key + count + codec.decode(codePoint))
            count++
        }
        return "\"" + contextStr + String(codes, 0, count) + super.nameString()
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCompletionInternal(state: Any?) {
        // A HandledFailure must carry a non-null cause; its isHandled flag becomes handleFailure's
        // second argument.
        if (state is HandledFailure) {
            handleFailure(state.cause!!, state.isHandled())
        } else {
            onCompleted(state as T)
        }
    }

    override fun cancellationExceptionMessage(): String {
        // A null simple name is concatenated as the text "null".
        val name = DebugStrings.classSimpleName(this) as String?
        val key = (OffsetSeed.value() xor 0x1ed6).toShort().toInt()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var count = 0
        while (reader.hasNext()) {
            val codePoint = reader.nextCodePoint()
            val codec = CharCodec.of(codePoint)
            codes[count] = codec.encode(codec.decode(codePoint) - (key xor count))
            count++
        }
        return name + String(codes, 0, count)
    }

    open fun afterResume(state: Any?) {
        afterCompletion(state)
    }

    open fun handleFailure(failure: Throwable, retryAttempt: Boolean) {
    }

    open fun onCompleted(result: T) {
    }

    fun <R> startWith(
        coroutineStart: CoroutineStart,
        receiver: R,
        block: SuspendBlock<in R, in Continuation2<T>, out Any?>
    ) {
        // This coroutine is passed as the continuation that receives the block's result.
        coroutineStart.invoke(block, receiver, this)
    }

    override fun scopeContext(): ContextElement = context

    override fun isActive(): Boolean = super.isActive()

    final override fun resumeWith(result: kotlin.Result<T>) {
        // The Result is first turned into a completion state, so success and failure both go
        // through makeCompletingOnce.
        val state = makeCompletingOnce(ResultStates.recover(result))
        // Completion still waits for children
        if (state === CompletionMarkers.WAITING) {
            return
        }
        afterResume(state)
    }
}

// A coroutine's name for its description (CoroutineProbesKt's coroutineName, which takes Kotlin's own context):
// names are a debug-mode feature, off in this build.
private fun coroutineName(context: ContextElement): String? = null
