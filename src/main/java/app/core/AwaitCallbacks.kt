package app.core

/** The error of a call whose response is not a success (Retrofit's HttpException). */
class HttpException(@JvmField val response: Validated<*>) :
    RuntimeException("HTTP " + response.condition.code + " " + response.condition.message) {
    @JvmField val code: Int = response.condition.code
}

/** Resumes an await with the body of a successful response, failing on a missing body or an error response (await). */
class ResponseCallback2<T>(@JvmField val continuation: CancellableContinuation<T>) : ResultCallback3<T> {
    override fun onResponse(call: Subscription2<T>, response: Validated<T>) {
        if (response.condition.isSuccessful) {
            val body = response.value
            if (body == null) {
                continuation.resumeWith(kotlin.Result.failure(KotlinNullPointerException(
                    "Response from " + call.getScheduler() + " was null but response body type was declared as non-null")))
            } else {
                continuation.resumeWith(kotlin.Result.success(body))
            }
        } else {
            continuation.resumeWith(kotlin.Result.failure(HttpException(response)))
        }
    }

    override fun onFailure(call: Subscription2<T>, t: Throwable) {
        continuation.resumeWith(kotlin.Result.failure(t))
    }
}

/** Resumes an await with the body of a successful response, which may be null (awaitNullable). */
class CallResumer<T>(@JvmField val continuation: CancellableContinuation<T>) : ResultCallback3<T> {
    override fun onResponse(call: Subscription2<T>, response: Validated<T>) {
        if (response.condition.isSuccessful) {
            continuation.resumeWith(kotlin.Result.success(response.value))
        } else {
            continuation.resumeWith(kotlin.Result.failure(HttpException(response)))
        }
    }

    override fun onFailure(call: Subscription2<T>, t: Throwable) {
        continuation.resumeWith(kotlin.Result.failure(t))
    }
}

/** Cancels the call when the awaiting coroutine is cancelled. */
class SubscriptionCanceler(@JvmField val call: Subscription2<*>) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        call.cancel()
    }
}

/** The response of an awaited call (Retrofit's Response) under the name the awaits use. */
typealias SubscriptionResult<T> = Validated<T>
