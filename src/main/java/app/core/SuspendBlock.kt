// The copies of kotlinx.coroutines read CoroutineStart.isLazy, which the library marks as its own.
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package app.core

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineStart

/** A suspending block with a receiver: called with the receiver and the continuation that gets its result. */
typealias SuspendBlock<R, C, T> = BinaryFunction<R, C, T>

/** Starts [block] on the calling thread; a lazy start leaves it for later. */
operator fun <R, T> CoroutineStart.invoke(block: SuspendBlock<in R, in Continuation2<T>, out Any?>, receiver: R, completion: Continuation2<T>) {
    if (isLazy) return
    @Suppress("UNCHECKED_CAST")
    val result = try {
        block.invoke(receiver, completion)
    } catch (e: Throwable) {
        completion.resumeWith(kotlin.Result.failure(e))
        return
    }
    @Suppress("UNCHECKED_CAST")
    if (result !== COROUTINE_SUSPENDED) completion.resumeWith(kotlin.Result.success(result as T))
}
