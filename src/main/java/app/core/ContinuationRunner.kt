/*
 * Wraps a continuation so that a thread-local context pair can be set, taken and restored around
 * resuming it. Storing a key and value fills contextStore, and a later take clears it and reports
 * whether anything was there. On resume, any pending pair is first applied through
 * CoroutineSupport and cleared, and the context's saved value is restored after resumeWith.
 * Unknown tags fall through to the parent's dispatch.
 */
package app.core

class ContinuationRunner<T> protected constructor(
    context: ContextElement,
    delegate: Continuation2<in T>
) : ContinuationWrapper<T>(context, delegate) {

    /**
     * Holds at most one pending pair per thread. It must be assigned before any branch reads it,
     * because it is lateinit.
     */
    lateinit var contextStore: ThreadLocal<Pair2<ContextElement?, Any?>?>

    private fun runContinuation(tag: Int, vararg args: Any?): Any? {
        val state = tag % (0xCF39C92E.toInt() xor SeedProvider.getIntKey())
        return when (state) {
            24 -> {
                val result = args[0]
                // A pair left by the store branch is applied through CoroutineSupport and removed
                // before the delegate resumes, so it is used once.
                val transient = contextStore.get()
                var resumeEnv: ContinuationRunner<*>? = null
                if (transient != null) {
                    CoroutineSupport.dispatch(127638, transient.first, transient.second)
                    contextStore.set(null)
                }
                val mapped = ResultMapper.map(result, continuation)
                val context = continuation.context
                // The returned marker is compared with NO_VALUE, and ContinuationLookup is
                // consulted only when something was returned.
                val readyExit = CoroutineSupport.dispatch(56314, context, null)
                if (readyExit !== CoroutineSupport.NO_VALUE) {
                    resumeEnv = ContinuationLookup.find(continuation, context, readyExit)
                }
                try {
                    continuation.resumeWith(mapped)
                    EmptyResult2
                } catch (e: Throwable) {
                    // Whether resumeWith succeeds or throws, the saved value is restored unless
                    // the looked-up runner answers false.
                    if (resumeEnv == null || resumeEnv.dispatch(232776) as Boolean) {
                        CoroutineSupport.dispatch(127638, context, readyExit)
                    }
                    throw e
                }
                if (resumeEnv == null || resumeEnv.dispatch(172712) as Boolean) {
                    CoroutineSupport.dispatch(127638, context, readyExit)
                }
                null
            }
            28 -> {
                // Returns true only when a pair was present, and clears it so that a second call
                // returns false.
                if (contextStore.get() == null) false
                else {
                    contextStore.set(null)
                    true
                }
            }
            29 -> {
                val key = args[0] as ContextElement?
                val value = args[1]
                // Replaces any pair already stored on this thread.
                contextStore.set(Tuples.pairOf(key, value))
                null
            }
            else -> super.dispatch(state, *args)
        }
    }

    override fun dispatch(tag: Int, vararg args: Any?): Any? = runContinuation(tag, *args)
}
