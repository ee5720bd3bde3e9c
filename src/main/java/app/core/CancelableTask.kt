/*
 * Describes a cloneable task that exposes its request, a code-based dispatch method, and
 * cancellation with a status check.
 */
package app.core

interface CancelableTask : Cloneable {
    fun request(): TaskRequest

    fun dispatch(code: Int, vararg args: Any?): Any?

    fun cancel()

    fun isTaskCancelled(): Boolean
}
