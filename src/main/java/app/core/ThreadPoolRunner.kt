/*
 * Runs tasks on a thread pool and exposes timed wait, notify and a nanosecond clock. Every
 * operation goes through dispatch, whose selector is reduced modulo a fixed constant XORed with a
 * key from SeedProvider.
 */
package app.core

import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

internal class ThreadPoolRunner(threadFactory: ThreadFactory) : TaskExecutor {

    override fun dispatch(selector: Int, vararg args: Any?): Any? {
        return when (selector % (0xCF39C92E.toInt() xor key)) {
            981 -> {
                executor.execute(args[0] as Runnable)
                null
            }
            2050 -> {
                val lock = args[0] as Loggers
                val nanos = args[1] as Long
                // The nanoseconds are split into whole milliseconds plus the remainder for
                // Object.wait, so 2,500,000 ns gives wait(2, 500000). The caller must hold the
                // lock's monitor, or wait throws IllegalMonitorStateException.
                val millis = nanos / 1000000L
                // Only wait when a positive timeout is left
                if (millis > 0L || nanos > 0L) {
                    (lock as java.lang.Object).wait(millis, (nanos - 1000000L * millis).toInt())
                }
                null
            }
            2185 -> System.nanoTime()
            3073 -> {
                ((args[0] as Loggers) as java.lang.Object).notify()
                null
            }
            else -> null
        }
    }

    override fun nanoTime(): Long = dispatch(69757) as Long

    private val key: Int
        get() = SeedProvider.getIntKey()

    override fun execute(runnable: Runnable) = dispatch(196189, runnable).run {}

    /**
     * The pool has no core threads. The SynchronousQueue hands each task straight to a thread, and
     * a new thread is started whenever none is idle. Idle threads end after 60 seconds.
     */
    @JvmField
    val executor = ThreadPoolExecutor(
            0,
            Int.MAX_VALUE,
            60L,
            TimeUnit.SECONDS,
            SynchronousQueue(),
            threadFactory)

}
