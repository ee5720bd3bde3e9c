/*
 * Declares a job that is a BaseModel, reports whether it is active and registers completion
 * handlers that return a disposable registration.
 */
package app.core

interface CoroutineJob : BaseModel {

    override fun dispatch(i: Int, vararg args: Any?): Any?

    fun invokeOnCompletion(onCancelling: Boolean, invokeImmediately: Boolean, handler: Dispatchable7<in Throwable, EmptyResult2>): DisposableDispatcher

    fun isActive(): Boolean

    /**
     * The companion object is itself the ItemHolder key, so a job is looked up by passing
     * CoroutineJob.Key.
     */
    companion object Key: ItemHolder<CoroutineJob>
}
