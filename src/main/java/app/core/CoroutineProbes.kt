/*
 * Merges coroutine contexts and finds undispatched frames. foldCopies joins two contexts, and
 * newCoroutineContext builds on it to add a default dispatcher. probeWith uses findProbe to reach
 * an undispatched frame and save thread context on it.
 */
package app.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame
import kotlin.jvm.internal.Ref

fun foldCopies(
    originalContext: CoroutineContext,
    appendContext: CoroutineContext,
    isNewCoroutine: Boolean,
): CoroutineContext {
    // When neither side has copyable elements, a plain plus is enough and no fold is run.
    val hasElementsLeft = originalContext.hasCopyableElements()
    val hasElementsRight = appendContext.hasCopyableElements()
    if (!hasElementsLeft && !hasElementsRight) {
        return originalContext + appendContext
    }
    // A shared Ref lets CopyingFold change which part of appendContext is still left over while it
    // folds the original context.
    val leftoverContext = Ref.ObjectRef<CoroutineContext>()
    leftoverContext.element = appendContext
    val folded = originalContext.fold<CoroutineContext>(
        EmptyCoroutineContext,
        CopyingFold(leftoverContext, isNewCoroutine)
    )
    if (hasElementsRight) {
        // Copyable elements still left in the appended context are folded once more with
        // ChildCopyFold before being joined.
        leftoverContext.element = leftoverContext.element.fold<CoroutineContext>(EmptyCoroutineContext, ChildCopyFold)
    }
    return folded + leftoverContext.element
}

/**
 * Always null, whatever the context holds.
 */
fun coroutineName(context: CoroutineContext): String? = null

fun CoroutineContext.hasCopyableElements(): Boolean =
    fold(false, CopyableElementCheck)

// Adds the default dispatcher when the combined context has no interceptor of its own.
fun CoroutineContextProvider.newCoroutineContext(context: CoroutineContext): CoroutineContext {
    val combined = foldCopies(coroutineContext, context, true)
    return if (combined !== DispatcherRegistry.defaultDispatcher() && combined[ContinuationInterceptor] == null) {
        combined + DispatcherRegistry.defaultDispatcher()
    } else {
        combined
    }
}

// Walks up the caller frames to the nearest undispatched frame; a dispatched frame ends the search.
fun findProbe(octx: CoroutineStackFrame): UndispatchedScopeFrame<*>? {
    // The starting frame is only tested as a dispatched frame; the loop moves to a caller before
    // the undispatched test, so the start itself is never returned.
    var caller = octx
    do {
        if (caller is DispatchedScopeFrame<*>) return null
        caller = caller.callerFrame ?: return null
    } while (caller !is UndispatchedScopeFrame<*>)
    return caller as UndispatchedScopeFrame<*>
}

/**
 * Returns null if the frame exposes no stack frame, the context lacks UndispatchedMarker, or no
 * undispatched caller is found. Otherwise it saves the context and result on that frame and
 * returns it.
 */
fun probeWith(frame: Continuation<*>, context: CoroutineContext, result: Any?): UndispatchedScopeFrame<*>? {
    if (frame !is CoroutineStackFrame) return null
    if (context[UndispatchedMarker] == null) return null
    val completion = findProbe(frame) ?: return null
    completion.saveThreadContext(context, result)
    return completion
}
