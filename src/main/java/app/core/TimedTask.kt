package app.core

/**
 * Task holding a lazily created queue of callbacks and a weighted counter.
 */
abstract class TimedTask : AbstractTask() {

    /**
     * Callback queue; null until the first callback is enqueued.
     */
    @JvmField
    var callbacks: RingQueue<DispatchedTask<*>>? = null

    /**
     * Weighted counter, changed by 1 or by 2^32 per call.
     */
    @JvmField
    var delayMillis: Long = 0L

    /**
     * Set once the counter was raised with a low weight.
     */
    @JvmField
    var stopped: Boolean = false

    /**
     * Lowers the counter; once it drops to zero or below after [stopped] was set, key 270298 is invoked.
     */
    fun decreaseDelay(highWeight: Boolean = false) {
        invoke(161429, highWeight)
    }

    /**
     * Lazy-init callback queue and enqueue.
     */
    fun enqueue(callback: DispatchedTask<*>) {
        dispatch(108871, callback)
    }

    override fun invoke(key: Int, vararg args: Any?): Any? {
        return dispatch(key, *args)
    }

    // Routes an encoded member key to its implementation; unknown keys go to the base task.
    private fun dispatch(key: Int, vararg args: Any?): Any? {
        var result: Any? = null
        val index = key % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())
        when (index) {
            4 -> {
                val highWeight = args[0] as Boolean
                delayMillis -= dispatch(232772, highWeight) as Long
                if (delayMillis <= 0L && stopped) {
                    invoke(270298)
                }
            }
            5 -> {
                val callback = args[0] as DispatchedTask<*>
                var queue = callbacks
                if (queue == null) {
                    queue = RingQueue()
                    callbacks = queue
                }
                queue.offer(callback)
            }
            6 -> {
                val queue = callbacks
                result = if (queue != null && !(queue.invoke(176440) as Boolean)) 0L else Long.MAX_VALUE
            }
            7 -> {
                val highWeight = args[0] as Boolean
                delayMillis += dispatch(232772, highWeight) as Long
                if (!highWeight) {
                    stopped = true
                }
            }
            8 -> result = delayMillis >= dispatch(232772, true) as Long
            9 -> {
                val queue = callbacks
                result = queue == null || queue.invoke(319092) as Boolean
            }
            10 -> {}
            11 -> {
                val queue = callbacks
                var ran = false
                if (queue != null) {
                    val task = queue.poll() as DispatchedTask<*>?
                    if (task != null) {
                        task.run()
                        ran = true
                    }
                }
                result = ran
            }
            // Weight of one counter step.
            24 -> result = if (args[0] as Boolean) 4294967296L else 1L
            else -> return super.invoke(index, *args)
        }
        return result
    }
}
