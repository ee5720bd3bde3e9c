/*
 * Continuation that can also register listeners to be notified with a nullable Throwable.
 */
package app.core

interface CancellableCall<T> : Continuation2<T> {
    fun addCancelListener(listener: Dispatchable7<in Throwable?, EmptyResult2>)

    override fun dispatch(code: Int, vararg args: Any?): Any?
}
