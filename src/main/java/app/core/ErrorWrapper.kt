@file:JvmName("ErrorWrapper")

package app.core

// Action 1 wraps a throwable in a Failure; action 2 rethrows the exception held by a Failure.
fun dispatchFailure(id: Int, vararg args: Any?): Any? {
    var failure: Failure? = null
    when (id % (0xcf39c92e.toInt() xor DispatchSource.value())) {
        1 -> {
            val exception = args[0] as Throwable
            failure = Failure(exception)
        }
        2 -> {
            val value = args[0]
            if (value is Failure) {
                throw value.exception
            }
        }
        else -> return null
    }
    return failure
}
