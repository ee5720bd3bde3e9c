package app.core

/** A launched coroutine with no result; its uncaught error goes to the [ErrorReporter]. */
open class EagerCoroutine(parentContext: ContextElement, active: Boolean) : AbstractCoroutine<EmptyResult2>(parentContext, true, active) {
    override fun handleJobException(error: Throwable): Boolean {
        ErrorReporter.handleError(context, error)
        return true
    }
}
