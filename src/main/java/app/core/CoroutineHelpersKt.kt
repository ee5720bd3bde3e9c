@file:JvmName("CoroutineHelpersKt")

package app.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Subscribes to this source and suspends until it delivers a value.
 */
@Suppress("UNCHECKED_CAST")
public suspend fun <T> Subscription2<T>.awaitValue(): T =
    suspendCoroutineUninterceptedOrReturn { cont ->
        val subscriber = CancellableContinuation(SourceHelper.dispatch(315340, cont) as Continuation<T>, 1)
        subscriber.invokeOnCancellation(CancelHandler(this))
        subscribe(ResponseCallback2(subscriber))
        subscriber.dispatch(131402)
    }

/**
 * Subscribes to this source and suspends until it delivers a result.
 */
@Suppress("UNCHECKED_CAST")
public suspend fun <T> Subscription2<T>.awaitResult(): T =
    suspendCoroutineUninterceptedOrReturn { cont ->
        val subscriber = CancellableContinuation(SourceHelper.dispatch(315340, cont) as Continuation<T>, 1)
        subscriber.invokeOnCancellation(CancellableCallback(this))
        subscribe(CallResumer(subscriber))
        subscriber.dispatch(187712)
    }

/**
 * Subscribes to this source and suspends until it delivers a wrapped result.
 */
@Suppress("UNCHECKED_CAST")
public suspend fun <T> Subscription2<T>.awaitChannel(): SubscriptionResult<T> =
    suspendCoroutineUninterceptedOrReturn { cont ->
        val subscriber = CancellableContinuation(SourceHelper.dispatch(315340, cont) as Continuation<SubscriptionResult<T>>, 1)
        subscriber.invokeOnCancellation(SubscriptionCanceler(this))
        subscribe(ContinuationCallback(subscriber))
        subscriber.dispatch(349134)
    }

/**
 * Suspends and hands [ex] to the scheduler, whose [ExceptionResumer] resumes the caller with it.
 */
public suspend fun suspendWithError(ex: Exception) {
    suspendCoroutineUninterceptedOrReturn<Unit> { cont ->
        val scheduler = ServiceLocator.get(120131) as AbstractTask
        scheduler.dispatch(285306, cont.context, ExceptionResumer(cont, ex))
        SourceHelper.dispatch(82593)
    }
}
