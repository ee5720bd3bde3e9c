/*
 * Contract for a code-dispatched callable that can also be cancelled.
 */
package app.core

interface CancellableDispatcher {
    operator fun invoke(code: Int, vararg args: Any?): Any?

    fun cancel()
}
