package app.core

import java.util.concurrent.CancellationException

/**
 * The job core of the coroutine copies: a job runs from active (or new, when started lazily) through
 * cancelling to done, tells its completion handlers, and is cancelled with its parent.
 */
open class Session(active: Boolean = true) : CoroutineJob {
    private var started = active
    private var done = false
    private var finalState: Any? = null
    private var cancelCause: Throwable? = null
    private val nodes = ArrayList<Node>()
    private var parentHandle: DisposableDispatcher? = null

    private inner class Node(val onCancelling: Boolean, val handler: Dispatchable7<in Throwable, EmptyResult2>) : DisposableDispatcher {
        override fun dispatch(i: Int, vararg os: Any?): Any? = null

        override fun dispose() {
            synchronized(this@Session) { nodes.remove(this) }
        }
    }

    private object NoHandle : DisposableDispatcher {
        override fun dispatch(i: Int, vararg os: Any?): Any? = null

        override fun dispose() {}
    }

    final override fun getSource(): ItemHolder<*> = CoroutineJob.Key

    override fun isActive(): Boolean = synchronized(this) { started && !done && cancelCause == null }

    /** A plain job has no body to wait for: cancelling it completes it. */
    protected open val completesOnCancel: Boolean get() = this !is AbstractCoroutine<*>

    /** Starts a job made not active (lazily started); answers whether this call started it. */
    fun start(): Boolean {
        synchronized(this) {
            if (started || done) return false
            started = true
        }
        onStart()
        return true
    }

    protected open fun onStart() {}

    fun initParentJob(parent: CoroutineJob?) {
        if (parent == null) return
        parentHandle = parent.invokeOnCompletion(true, true, object : Dispatchable7<Throwable?, EmptyResult2> {
            override fun invoke(p1: Throwable?): EmptyResult2 {
                if (p1 != null) cancel(p1 as? CancellationException ?: JobCancellationException(cancellationExceptionMessage(), p1, parent))
                return EmptyResult2
            }
        })
    }

    override fun invokeOnCompletion(onCancelling: Boolean, invokeImmediately: Boolean, handler: Dispatchable7<in Throwable, EmptyResult2>): DisposableDispatcher {
        val cause: Throwable?
        synchronized(this) {
            if (!done && !(onCancelling && cancelCause != null)) {
                return Node(onCancelling, handler).also { nodes.add(it) }
            }
            cause = if (done) (finalState as? HandledFailure)?.cause else cancelCause
        }
        if (invokeImmediately) callHandler(handler, cause)
        return NoHandle
    }

    @Suppress("UNCHECKED_CAST")
    private fun callHandler(handler: Dispatchable7<in Throwable, EmptyResult2>, cause: Throwable?) {
        try {
            (handler as (Throwable?) -> Any?).invoke(cause)
        } catch (e: Throwable) {
            handleErrorInternal(e)
        }
    }

    fun cancel(cause: CancellationException?) {
        val reason = cause ?: JobCancellationException(cancellationExceptionMessage(), null, this)
        val cancelling: List<Node>
        synchronized(this) {
            if (done || cancelCause != null) return
            cancelCause = reason
            cancelling = nodes.filter { it.onCancelling }
            nodes.removeAll(cancelling)
        }
        for (node in cancelling) callHandler(node.handler, reason)
        if (completesOnCancel || !started) makeCompletingOnce(HandledFailure(reason))
    }

    /** Completes the job with [proposed] (a value or a [HandledFailure]) and answers the final state. */
    fun makeCompletingOnce(proposed: Any?): Any? {
        val state: Any?
        val remaining: List<Node>
        synchronized(this) {
            check(!done) { "${nameString()} has already completed" }
            val cause = cancelCause
            state = if (cause != null && proposed !is HandledFailure) HandledFailure(cause) else proposed
            finalState = state
            done = true
            remaining = ArrayList(nodes)
            nodes.clear()
        }
        parentHandle?.dispose()
        val failure = (state as? HandledFailure)?.cause
        if (failure != null && failure !is CancellationException && handleJobException(failure)) (state as HandledFailure).makeHandled()
        for (node in remaining) callHandler(node.handler, failure)
        onCompletionInternal(state)
        return state
    }

    /** A failed job with no one to tell: answers whether it reported [error] itself. */
    protected open fun handleJobException(error: Throwable): Boolean = false

    /** A completion handler threw [error]. */
    open fun handleErrorInternal(error: Throwable) {
        throw error
    }

    open fun onCompletionInternal(state: Any?) {}

    open fun afterCompletion(state: Any?) {}

    open fun nameString(): String = DebugStrings.classSimpleName(this) as String

    open fun cancellationExceptionMessage(): String = "${nameString()} was cancelled"

    override fun dispatch(i: Int, vararg args: Any?): Any? {
        when (i % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
            14 -> synchronized(this) { nodes.removeAll { it === args[0] } }
            346 -> cancel(args[0] as CancellationException?)
        }
        return null
    }

    override fun toString() = "${nameString()}@${Integer.toHexString(hashCode())}"
}
