/*
 * Runs one daemon worker thread of a WorkerPool. The run loop takes a task from the local queue,
 * from the pool's global CPU or blocking queues, or by stealing from other workers. While idle it
 * parks on the pool's parked-worker stack and may terminate itself after idleKeepAliveNs. CPU
 * permits, the blocking-task count and the number of created workers are all packed into the
 * pool's single controlState long: created workers sit in the low 21 bits, blocking tasks count in
 * units of 2^21 (2097152), and available permits sit in bits 42 and up, in units of 2^42
 * (4398046511104). Workers change these fields with atomic adds and CAS.
 */
package app.core

import app.core.WorkerPool.WorkerState
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import java.util.concurrent.locks.LockSupport

class SchedulerWorker(var pool: WorkerPool) : Thread() {
    // Setting the index also renames the thread after the pool and this index.
    @Volatile
    var index = 0
        set(value) {
            val builder = StringBuilder().append(pool.schedulerName)
            val separatorKey = (SaltSource.value() xor 0x6b31).toShort().toInt()
            val separatorChars = IntArray("".length)
            val separatorReader = CodePointReader("")
            var separatorLength = 0
            while (separatorReader.hasNext()) {
                val codePoint = separatorReader.next()
                val charMap = CharMap.forCodePoint(codePoint)
                separatorChars[separatorLength] =
                    charMap.fromIndex(charMap.toIndex(codePoint) - (separatorKey xor separatorLength))
                separatorLength++
            }
            builder.append(String(separatorChars, 0, separatorLength))
            val suffix: String
            // Index 0 marks a worker that has left its slot; tryTerminateWorker sets it, and live
            // slots run from 1 to the created count.
            if (value == 0) {
                val suffixKey = (SaltSource.value() xor 0x74b0).toShort().toInt()
                val suffixOffset = (SaltSource.value() xor 0x2fd6).toShort().toInt()
                val suffixChars = IntArray("".length)
                val suffixReader = CodePointReader("")
                var suffixLength = 0
                while (suffixReader.hasNext()) {
                    val codePoint = suffixReader.next()
                    val charMap = CharMap.forCodePoint(codePoint)
                    suffixChars[suffixLength] =
                        charMap.fromIndex(suffixKey + suffixLength + charMap.toIndex(codePoint) + suffixOffset)
                    suffixLength++
                }
                suffix = String(suffixChars, 0, suffixLength)
            } else {
                suffix = value.toString()
            }
            name = builder.append(suffix).toString()
            field = value
        }

    val localQueue = WorkQueue()

    /**
     * A worker may run CPU tasks only in CPU_ACQUIRED; tryReleaseCpu returns the permit whenever
     * the worker leaves that state.
     */
    var state = WorkerState.DORMANT

    /**
     * With a seed of 7, the first step gives 7 xor 57344 = 57351, then 57351 xor 0 = 57351, then
     * 57351 xor 1835232 = 1877959.
     */
    var rngState = SeededRandom.nextInt().toInt()

    // Xorshift step; masks for power-of-two bounds, otherwise takes the remainder.
    private fun nextInt(upperBound: Int): Int {
        var r = rngState
        r = r xor (r shl 13)
        r = r xor (r shr 17)
        r = r xor (r shl 5)
        rngState = r
        val mask = upperBound - 1
        // For upperBound 8, mask 7 and 8 share no bits, so the result is r and 7; for 6, mask 5
        // and 6 share bit 4, so the remainder path runs. Bound 1 gives 0.
        if ((mask and upperBound) == 0)
            return r and mask
        return (r and Int.MAX_VALUE) % upperBound
    }

    @JvmField
    @Volatile
    var workerCtl = 0
    var spinning = false

    /**
     * 0 means no idle deadline is armed; park arms one, and a task run or a termination attempt
     * clears it.
     */
    var parkDeadline = 0L

    /**
     * Non-zero after trySteal found a task that becomes stealable later; the run loop then does
     * one timed park of that length instead of tryPark.
     */
    var parkNanos = 0L

    @Volatile
    var nextTask: Any? = WorkerPool.NOT_IN_STACK

    init {
        isDaemon = true
    }

    constructor(pool: WorkerPool, index: Int) : this(pool) {
        this.index = index
    }

    override fun run() = runSchedulerWorker()

    private fun runSchedulerWorker() {
        outer@ while (true) {
            var wasIdle = false
            while (!pool.isTerminated && state !== WorkerState.TERMINATED) {
                val task = findTask(spinning)
                if (task != null) {
                    parkNanos = 0L
                    executeTask(task)
                    continue@outer
                }
                spinning = false
                if (parkNanos != 0L) {
                    // On the first miss the worker scans again before doing the timed park.
                    if (!wasIdle) {
                        wasIdle = true
                        continue
                    }
                    tryReleaseCpu(WorkerState.PARKING)
                    // LockSupport.parkNanos returns at once on a pending interrupt, so clearing
                    // the flag keeps the park from spinning.
                    interrupted() // Consume interruptions
                    LockSupport.parkNanos(parkNanos)
                    parkNanos = 0L
                    continue@outer
                }
                tryPark()
            }
            tryReleaseCpu(WorkerState.TERMINATED)
            break
        }
    }

    private fun executeTask(task: DelayedTask) {
        val taskMode = task.taskContext.taskMode()
        // Any worker that runs a task drops its idle deadline.
        idleReset(taskMode)
        beforeTask(taskMode)
        pool.runSafely(task)
        afterTask(taskMode)
    }

    private fun idleReset(taskMode: Int) {
        parkDeadline = 0L
        if (state === WorkerState.PARKING) {
            state = WorkerState.BLOCKING
        }
    }

    private fun beforeTask(taskMode: Int) {
        // A non-zero taskMode counts as blocking. Before it runs, the worker gives back its CPU
        // permit, and if it held one it signals the pool so another worker can take CPU work.
        if (taskMode == 0) return
        if (tryReleaseCpu(WorkerState.BLOCKING)) {
            pool.signalCpuWork()
        }
    }

    private fun afterTask(taskMode: Int) {
        if (taskMode == 0) return
        // Removes one blocking task from the pool's control state.
        WorkerPool.controlStateUpdater.addAndGet(pool, -2097152L)
        if (state !== WorkerState.TERMINATED) {
            state = WorkerState.DORMANT
        }
    }

    private fun findTask(scanLocalQueue: Boolean): DelayedTask? {
        // Without a permit, only the local queue, the global blocking queue and blocking-only
        // steals are tried.
        if (tryAcquireCpuPermit()) return findAnyTask(scanLocalQueue)
        val task = if (scanLocalQueue) {
            localQueue.poll() ?: pool.globalBlockingQueue.poll()
        } else {
            pool.globalBlockingQueue.poll()
        }
        return task ?: trySteal(blockingOnly = true)
    }

    private fun findAnyTask(scanLocalQueue: Boolean): DelayedTask? {
        if (scanLocalQueue) {
            // The global queues go first once in 2*cpuPermits rounds; with 4 permits that is 1 in
            // 8. This keeps them from starving while the local queue stays full.
            val globalFirst = nextInt(pool.cpuPermits * 2) == 0
            if (globalFirst) {
                pollGlobalQueues()?.let { return it }
            }
            localQueue.poll()?.let { return it }
            if (!globalFirst) {
                pollGlobalQueues()?.let { return it }
            }
        } else {
            pollGlobalQueues()?.let { return it }
        }
        return trySteal(blockingOnly = false)
    }

    private fun pollGlobalQueues(): DelayedTask? {
        // A coin flip picks which global queue is polled first, so neither is always preferred.
        if (nextInt(2) == 0) {
            pool.globalCpuQueue.poll()?.let { return it }
            return pool.globalBlockingQueue.poll()
        }
        pool.globalBlockingQueue.poll()?.let { return it }
        return pool.globalCpuQueue.poll()
    }

    private fun inStack(): Boolean = nextTask !== WorkerPool.NOT_IN_STACK

    private fun tryPark() {
        // The first idle pass only pushes the worker onto the parked stack and returns, so the run
        // loop scans once more before it really parks.
        if (!inStack()) {
            pool.parkedWorkersStackPush(this)
            return
        }
        workerCtl = -1
        while (inStack() && workerCtl == -1 && !pool.isTerminated && state !== WorkerState.TERMINATED) {
            tryReleaseCpu(WorkerState.PARKING)
            interrupted()
            park()
        }
    }

    private fun park() {
        // The deadline is armed once per idle spell, so repeated wake-ups do not push it back.
        // With a keep-alive of 60 s, the first park sets it to now + 60 s.
        if (parkDeadline == 0L) parkDeadline = System.nanoTime() + pool.idleKeepAliveNs
        LockSupport.parkNanos(pool.idleKeepAliveNs) // Park until woken up
        if (System.nanoTime() - parkDeadline >= 0L) {
            parkDeadline = 0L
            tryTerminateWorker()
        }
    }

    fun trySteal(blockingOnly: Boolean): DelayedTask? {
        // Fewer than 2 created workers means there is nobody else to steal from.
        val created = (pool.controlState and 0x1fffffL).toInt()
        if (created < 2) return null

        // The scan starts at a random slot and wraps within 1..created. With created 3 and a start
        // of 2, it visits slots 3, 1, 2.
        var cscLocal = nextInt(created)
        var minWait = Long.MAX_VALUE
        for (i in 0 until created) {
            cscLocal++
            if (cscLocal > created) cscLocal = 1

            val worker = pool.workers.get(cscLocal) ?: continue
            if (worker === this) continue

            val result = if (blockingOnly) {
                localQueue.tryStealBlockingFrom(victim = worker.localQueue)
            } else {
                localQueue.tryStealFrom(victim = worker.localQueue)
            }

            // -1 means a task was moved into the local queue; a positive value is the wait until one can be stolen.
            if (result == -1L) return localQueue.poll()
            if (result > 0L) {
                minWait = Math.min(minWait, result)
            }
        }

        // The smallest reported wait becomes the next timed park; with no waits, parkNanos stays 0
        // and the worker goes to tryPark.
        parkNanos = if (minWait == Long.MAX_VALUE) 0L else minWait
        return null
    }

    fun tryReleaseCpu(newState: WorkerState): Boolean {
        val previousState = state
        val wasCpuAcquired = previousState === WorkerState.CPU_ACQUIRED
        if (wasCpuAcquired) {
            // Returns one CPU permit to the pool's control state.
            WorkerPool.controlStateUpdater.addAndGet(pool, 4398046511104L)
        }
        if (previousState !== newState) state = newState
        // Callers use the result to know whether a permit was actually released.
        return wasCpuAcquired
    }

    fun tryTerminateWorker() {
        synchronized(pool.workers) {
            if (pool.isTerminated) return
            // The pool keeps at least cpuPermits workers.
            if ((pool.controlState and 0x1fffffL).toInt() <= pool.cpuPermits) return
            if (!workerCtlUpdater.compareAndSet(this, -1, 1)) return
            val oldIndex = index
            index = 0

            pool.afterTerminationTransition(this, oldIndex, 0)
            // The decrement returns the old count, which is the highest occupied slot. With 5
            // workers and worker 2 leaving, worker 5 moves into slot 2 and slot 5 is cleared, so
            // slots stay dense.
            val lastIndex = (WorkerPool.controlStateUpdater.getAndDecrement(pool) and 0x1fffffL).toInt()
            if (lastIndex != oldIndex) {
                val lastWorker: SchedulerWorker = pool.workers.get(lastIndex)!!
                pool.workers.set(oldIndex, lastWorker)
                lastWorker.index = oldIndex
                pool.afterTerminationTransition(lastWorker, lastIndex, oldIndex)
            }
            pool.workers.set(lastIndex, null)
        }
        // Setting TERMINATED ends the run loop on its next check.
        state = WorkerState.TERMINATED
    }

    private fun tryAcquireCpuPermit(): Boolean = when {
        state === WorkerState.CPU_ACQUIRED -> true
        else -> tryAcquireCpuPermitSlow()
    }

    // Takes one CPU permit from the pool's control state with a CAS loop.
    private fun tryAcquireCpuPermitSlow(): Boolean {
        val cpu = pool
        var success = false
        while (true) {
            val currentCpu = cpu.controlState

            val available = (currentCpu and 0x7ffffc0000000000L) shr 42
            // No free permit ends the loop without changing state.
            if (available.toInt() == 0) break
            // A failed CAS means controlState changed under us, so the loop reads it again and
            // retries.
            if (WorkerPool.controlStateUpdater.compareAndSet(cpu, currentCpu, currentCpu - 4398046511104L)) {
                success = true
                break
            }
        }
        if (success) state = WorkerState.CPU_ACQUIRED
        return success
    }

    /**
     * workerCtlUpdater gives atomic compare-and-set on an int field of each worker, which
     * tryTerminateWorker uses.
     */
    companion object {
        @JvmField
        val workerCtlUpdater: AtomicIntegerFieldUpdater<SchedulerWorker> = AtomicIntegerFieldUpdater.newUpdater(
            SchedulerWorker::class.java,
            FieldNameDecoder.decode("", (SaltSource.value() xor 0x745b).toShort())
        )
    }
}
