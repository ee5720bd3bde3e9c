package app.core

class ContinuationCallback(
    val continuation: CancellableCall
) : ResultCallback3 {

    // Routes numbered calls to the callbacks below.
    override fun dispatch(id: Int, vararg args: Any?): Any? {
        when (id % (0xcf39c92e.toInt() xor DispatchSeed.value())) {
            2361 -> onFailure(args[0] as CallRequest, args[1] as Throwable)
            2461 -> onResponse(args[0] as CallRequest, args[1] as CallResponse)
        }
        return null
    }

    override fun onFailure(call: CallRequest, t: Throwable) {
        continuation.resumeWith(ResultBox.unwrap(ErrorWrapper.wrapAndThrow(108867, t)))
    }

    override fun onResponse(call: CallRequest, response: CallResponse) {
        continuation.resumeWith(ResultBox.unwrap(response))
    }
}
