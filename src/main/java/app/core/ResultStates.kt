package app.core

/** Turns a continuation's result into a job state: the value, or a [HandledFailure] holding the error. */
object ResultStates {
    fun recover(result: kotlin.Result<*>): Any? = result.exceptionOrNull()?.let { HandledFailure(it) } ?: result.getOrNull()
}
