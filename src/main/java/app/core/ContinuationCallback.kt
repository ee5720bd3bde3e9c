/*
 * Adapts a callback with success and failure methods to a suspended coroutine. Each outcome
 * resumes the held continuation: failures carry the Throwable, and responses arrive as a success
 * value.
 */
package app.core

class ContinuationCallback<T>(
    val continuation: CancellableContinuation<*>
) : ResultCallback3<T> {

    // Routes numbered calls to the callbacks below.
    override fun dispatch(id: Int, vararg args: Any?): Any? {
        when (id % (0xcf39c92e.toInt() xor DispatchSeed.value())) {
            2361 -> onFailure(args[0] as Subscription2<T>, args[1] as Throwable)
            2461 -> onResponse(args[0] as Subscription2<T>, args[1] as Validated<T>)
        }
        return null
    }

    override fun onFailure(call: Subscription2<T>, t: Throwable) {
        continuation.resumeWithAny(kotlin.Result.failure(t))
    }

    override fun onResponse(call: Subscription2<T>, response: Validated<T>) {
        // The whole Validated wrapper is passed on, not unwrapped.
        continuation.resumeWithAny(kotlin.Result.success(response))
    }
}
