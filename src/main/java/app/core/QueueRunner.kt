/*
 * Drains a shared task queue on whichever thread the executor gives it. Tasks are taken one at a
 * time under the queue's lock until none are left. When FINE logging is enabled, each task is
 * logged before it runs and again with its elapsed nanoseconds.
 */
package app.core

import java.util.logging.Level
import java.util.logging.Logger

class QueueRunner(@JvmField val queue: Loggers) : Runnable {

    private fun drainQueue(i: Int, vararg os: Any?): Any? {
        when (i % (0xcf39c92e.toInt() xor DispatchKey.value())) {
            2796 -> {
                while (true) {
                    // Only the removal of the task holds the queue's lock, so other threads can
                    // add tasks while one runs. A null task ends the loop and returns null.
                    val task = synchronized(queue) {
                        queue.dispatch(247765) as QueueTask?
                    } ?: return null
                    val taskQueue = (task.dispatch(315340) as ScheduledTask2?)!!
                    // -1 is never read: the elapsed time is computed only when logging is enabled,
                    // and the start time is then set first.
                    var startNs = -1L
                    val loggable = (Loggers.Companion.dispatch(161423) as Logger).isLoggable(Level.FINE)
                    if (loggable) {
                        startNs = ((taskQueue.dispatch(300328) as Loggers).dispatch(349124) as TaskExecutor).nanoTime()
                        val s = (CipherSalt.value() xor 0x41a3).toShort().toInt()
                        val chars = IntArray("".length)
                        val reader = CodePointReader("")
                        var n = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.next()
                            val codec = CharCodec.forCodePoint(codePoint)
                            chars[n] = codec.encode(s + s + n + codec.decode(codePoint))
                            n++
                        }
                        LogFormatter.logAndFormat(26279, task, taskQueue, String(chars, 0, n))
                    }
                    try {
                        // Runs the task outside the lock.
                        Loggers.dispatchStatic(217740, queue, task)
                    } catch (e1: Throwable) {
                        var failure = e1
                        try {
                            // hand this runner back to the executor before the failure is rethrown
                            (queue.dispatch(341616) as TaskExecutor).execute(this)
                        } catch (e2: Throwable) {
                            // If resubmission itself fails, its exception replaces the task's
                            // exception as the one rethrown.
                            failure = e2
                        }
                        if (loggable) {
                            // Elapsed time is the clock's value minus the start. For example, a
                            // start of 1000 ns and a reading of 4500 ns logs 3500 ns.
                            val elapsedNs = ((taskQueue.dispatch(217740) as Loggers).dispatch(364140) as TaskExecutor).nanoTime() - startNs
                            LogFormatter.logAndFormat(
                                26279, task, taskQueue,
                                AppHolder.decodePair("", (CipherMask.value() xor 0x6741).toShort(),
                                    (CipherMask.value() xor 0x2cbe).toShort()) +
                                    LogFormatter.logAndFormat(105114, elapsedNs) as String
                            )
                        }
                        throw failure
                    }
                    if (!loggable) {
                        // Without FINE logging, the next task is taken straight away with no
                        // timing call.
                        continue
                    }
                    val elapsedNs = ((taskQueue.dispatch(82596) as Loggers).dispatch(161424) as TaskExecutor).nanoTime() - startNs
                    LogFormatter.logAndFormat(
                        26279, task, taskQueue,
                        KeyDecoder.decode("", (CipherSalt.value() xor 0x19b9).toShort()) +
                            LogFormatter.logAndFormat(105114, elapsedNs) as String
                    )
                }
            }
            else -> return null
        }
    }

    fun dispatch(i: Int, vararg os: Any?): Any? = drainQueue(i, *os)

    override fun run() {
        drainQueue(59106)
    }
}
