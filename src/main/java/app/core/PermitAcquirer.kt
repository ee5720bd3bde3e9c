/*
 * Cancelable request that, each time it runs, tries to claim one unit from a shared PermitCounter.
 * Under the counter's lock it compares two counts. If the first is not below the second, it
 * increments the second, calls the counter outside the lock and returns timeout. Otherwise it
 * clears a counter field and returns -1.
 */
package app.core

class PermitAcquirer(
        @JvmField val label: String?,
        name: String?,
        @JvmField val semaphore: PermitCounter,
        @JvmField val timeout: Long
) : CancelableRequest(name) {
    override fun dispatch(BindingActionFlag: Int, vararg args: Any?): Any? {
        val action = BindingActionFlag % (0xcf39c92e.toInt() xor DispatchKey.get())
        return when (action) {
            6 -> {
                // Comparison and increment share one synchronized block on semaphore, so two
                // acquirers cannot both pass the same check.
                val exhausted = synchronized(semaphore) {
                    if ((PermitCounter.dispatchStatic(123918, semaphore) as Long) < (PermitCounter.dispatchStatic(307884, semaphore) as Long)) {
                        true
                    } else {
                        // Example: counts 5 and 3 are not exhausted, so the second becomes 4 and
                        // timeout is returned; counts 2 and 3 are exhausted.
                        PermitCounter.dispatchStatic(48, semaphore, (PermitCounter.dispatchStatic(307884, semaphore) as Long) + 1L)
                        false
                    }
                }
                // -1 tells the caller not to reschedule
                if (exhausted) {
                    PermitCounter.dispatchStatic(229040, semaphore, null)
                    -1L
                } else {
                    // Runs after the lock is released, and only on the path that took a unit.
                    semaphore.dispatch(120146, false, 1, 0)
                    timeout
                }
            }
            else ->
                super.dispatch(action, *args)
        }
    }
}
