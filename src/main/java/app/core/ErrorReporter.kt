package app.core

/** Where a coroutine's unhandled error goes: the current thread's uncaught-exception handler. */
object ErrorReporter {
    fun handleError(context: ContextElement, error: Throwable) {
        val thread = Thread.currentThread()
        thread.uncaughtExceptionHandler?.uncaughtException(thread, error)
    }
}
