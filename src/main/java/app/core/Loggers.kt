package app.core

import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.ThreadFactory
import java.util.logging.Logger

/**
 * Where a task runner's threads come from and how its coordinator waits (OkHttp's TaskRunner.Backend):
 * [ThreadPoolRunner] answers 981 execute, 2050 wait, 2185 the time, 3073 notify.
 */
interface TaskExecutor {
    fun dispatch(selector: Int, vararg args: Any?): Any?

    fun nanoTime(): Long

    fun execute(runnable: Runnable)
}

/**
 * Runs the background tasks of the copied HTTP client in their queues (OkHttp's TaskRunner), on the
 * threads of its [TaskExecutor]; [QueueRunner] is the runnable that takes the next task and runs it.
 * Codes: 1 wait for the next task, 2 the executor, 4 a new queue; the companion's 8 runs a task.
 */
class Loggers(@JvmField val backend: TaskExecutor) {
    private var nextQueueName = 10000
    private var coordinatorWaiting = false
    private var coordinatorWakeUpAt = 0L
    private val busyQueues = ArrayList<TaskRunner4>()
    private val readyQueues = ArrayList<TaskRunner4>()
    private val runnable: Runnable = QueueRunner(this)

    fun kickCoordinator(taskQueue: TaskRunner4) {
        if (taskQueue.activeTask == null) {
            if (taskQueue.futureTasks.isNotEmpty()) {
                if (taskQueue !in readyQueues) readyQueues.add(taskQueue)
            } else {
                readyQueues.remove(taskQueue)
            }
        }
        if (coordinatorWaiting) backend.dispatch(3073, this) else backend.execute(runnable)
    }

    private fun beforeRun(task: QueueTask) {
        task.nextExecuteNanoTime = -1L
        val queue = task.queue!!
        queue.futureTasks.remove(task)
        readyQueues.remove(queue)
        queue.activeTask = task
        busyQueues.add(queue)
    }

    private fun runTask(task: QueueTask) {
        val currentThread = Thread.currentThread()
        val oldName = currentThread.name
        currentThread.name = task.name
        var delayNanos = -1L
        try {
            delayNanos = task.runOnce()
        } finally {
            synchronized(this) { afterRun(task, delayNanos) }
            currentThread.name = oldName
        }
    }

    private fun afterRun(task: QueueTask, delayNanos: Long) {
        val queue = task.queue!!
        check(queue.activeTask === task)
        val cancelActiveTask = queue.cancelActiveTask
        queue.cancelActiveTask = false
        queue.activeTask = null
        busyQueues.remove(queue)
        if (delayNanos != -1L && !cancelActiveTask && !queue.shutdown) {
            queue.scheduleAndDecide(task, delayNanos, recurrence = true)
        }
        if (queue.futureTasks.isNotEmpty()) readyQueues.add(queue)
    }

    /** The next task due, waiting for it while one is scheduled later; null when none is left. */
    private fun awaitTaskToRun(): QueueTask? {
        while (true) {
            if (readyQueues.isEmpty()) return null
            val now = backend.nanoTime()
            var minDelayNanos = Long.MAX_VALUE
            var readyTask: QueueTask? = null
            var multipleReadyTasks = false
            for (queue in readyQueues) {
                val candidate = queue.futureTasks[0]
                val candidateDelay = maxOf(0L, candidate.nextExecuteNanoTime - now)
                if (candidateDelay > 0L) {
                    minDelayNanos = minOf(candidateDelay, minDelayNanos)
                } else if (readyTask != null) {
                    multipleReadyTasks = true
                    break
                } else {
                    readyTask = candidate
                }
            }
            when {
                readyTask != null -> {
                    beforeRun(readyTask)
                    if (multipleReadyTasks || !coordinatorWaiting && readyQueues.isNotEmpty()) {
                        backend.execute(runnable)
                    }
                    return readyTask
                }
                coordinatorWaiting -> {
                    if (minDelayNanos < coordinatorWakeUpAt - now) backend.dispatch(3073, this)
                    return null
                }
                else -> {
                    coordinatorWaiting = true
                    coordinatorWakeUpAt = now + minDelayNanos
                    try {
                        backend.dispatch(2050, this, minDelayNanos)
                    } catch (_: InterruptedException) {
                        cancelAll()
                    } finally {
                        coordinatorWaiting = false
                    }
                }
            }
        }
    }

    fun newQueue(): TaskRunner4 {
        val name = synchronized(this) { nextQueueName++ }
        return TaskRunner4(this, "Q$name")
    }

    fun cancelAll() {
        for (i in busyQueues.size - 1 downTo 0) busyQueues[i].cancelAllAndDecide()
        for (i in readyQueues.size - 1 downTo 0) {
            val queue = readyQueues[i]
            queue.cancelAllAndDecide()
            if (queue.futureTasks.isEmpty()) readyQueues.removeAt(i)
        }
    }

    fun dispatch(code: Int, vararg args: Any?): Any? {
        return when (code % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
            1 -> awaitTaskToRun()
            2 -> backend
            4 -> newQueue()
            else -> null
        }
    }

    companion object {
        @JvmField val logger: Logger = Logger.getLogger(Loggers::class.java.name)

        @JvmField val DEFAULT = Loggers(ThreadPoolRunner(ThreadFactory { runnable ->
            Thread(runnable, "OkHttp TaskRunner").apply { isDaemon = true }
        }))

        /** 1 and 7: the logger. */
        fun dispatch(code: Int, vararg args: Any?): Any? = resolve(code, *args)

        @JvmStatic
        fun resolve(code: Int, vararg args: Any?): Any? {
            return when (code % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
                1, 7 -> logger
                else -> null
            }
        }

        /** 8: runs a task that [QueueRunner] took from the runner. */
        @JvmStatic
        fun dispatchStatic(code: Int, vararg args: Any?): Any? {
            return when (code % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
                8 -> (args[0] as Loggers).runTask(args[1] as QueueTask)
                else -> null
            }
        }
    }
}

/**
 * A queue of tasks that run one at a time, in the order they are due (OkHttp's TaskQueue). Codes: 1 cancel
 * all, 8 the runner; the companion's 15 schedules a task (with the delay, unless the mask's bit 2 is set).
 */
class TaskRunner4(@JvmField val taskRunner: Loggers, @JvmField val name: String) {
    @JvmField var shutdown = false
    @JvmField var activeTask: QueueTask? = null
    @JvmField val futureTasks = ArrayList<QueueTask>()
    @JvmField var cancelActiveTask = false

    fun schedule(task: QueueTask, delayNanos: Long) {
        synchronized(taskRunner) {
            if (shutdown) {
                if (task.cancelable) return
                throw RejectedExecutionException()
            }
            if (scheduleAndDecide(task, delayNanos, recurrence = false)) taskRunner.kickCoordinator(this)
        }
    }

    fun scheduleAndDecide(task: QueueTask, delayNanos: Long, recurrence: Boolean): Boolean {
        task.queue = this
        val now = taskRunner.backend.nanoTime()
        val executeNanoTime = now + delayNanos
        val existingIndex = futureTasks.indexOf(task)
        if (existingIndex != -1) {
            if (task.nextExecuteNanoTime <= executeNanoTime) return false
            futureTasks.removeAt(existingIndex)
        }
        task.nextExecuteNanoTime = executeNanoTime
        var insertAt = futureTasks.indexOfFirst { it.nextExecuteNanoTime - now > delayNanos }
        if (insertAt == -1) insertAt = futureTasks.size
        futureTasks.add(insertAt, task)
        return insertAt == 0
    }

    fun cancelAllAndDecide(): Boolean {
        if (activeTask?.cancelable == true) cancelActiveTask = true
        var tasksCanceled = false
        for (i in futureTasks.size - 1 downTo 0) {
            if (futureTasks[i].cancelable) {
                tasksCanceled = true
                futureTasks.removeAt(i)
            }
        }
        return tasksCanceled
    }

    fun dispatch(code: Int, vararg args: Any?): Any? {
        return when (code % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
            1 -> synchronized(taskRunner) {
                if (cancelAllAndDecide()) taskRunner.kickCoordinator(this)
            }
            8 -> taskRunner
            else -> null
        }
    }

    override fun toString(): String = name

    companion object {
        @JvmStatic
        fun dispatchStatic(code: Int, vararg args: Any?): Any? {
            return when (code % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
                15 -> (args[0] as TaskRunner4).schedule(
                    args[1] as QueueTask,
                    if ((args[3] as Int) and 2 != 0) 0L else args[2] as Long
                )
                else -> null
            }
        }
    }
}

/** The queue under the name the queue runner gives it. */
typealias ScheduledTask2 = TaskRunner4

/** A task of a [TaskRunner4] (OkHttp's Task): [runOnce] answers the delay to its next run, or -1. Code 4: its queue. */
abstract class QueueTask(@JvmField val name: String, @JvmField val cancelable: Boolean = true) {
    @JvmField var queue: TaskRunner4? = null
    @JvmField var nextExecuteNanoTime = -1L

    abstract fun runOnce(): Long

    fun dispatch(code: Int, vararg args: Any?): Any? =
        if (code % (0xcf39c92e.toInt() xor SeedProvider.getIntKey()) == 4) queue else null

    override fun toString(): String = name
}

/** The connection pool's cleanup task: it evicts idle connections and answers when to run again. */
class Returnable(private val pool: ConnectionPool, name: String) : QueueTask(name) {
    override fun runOnce(): Long = pool.dispatch(2, System.nanoTime()) as Long
}

/** The task runner's log lines: 1 a line for a task, 2 a duration. */
object LogFormatter {
    @JvmStatic
    fun logAndFormat(code: Int, vararg args: Any?): Any? {
        return when (code % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
            1 -> {
                val task = args[0] as QueueTask
                val queue = args[1] as TaskRunner4
                Loggers.logger.fine("${queue.name} ${String.format("%-22s", args[2] as String)}: ${task.name}")
                null
            }
            2 -> String.format("%6d µs", (args[0] as Long) / 1_000L)
            else -> null
        }
    }
}
