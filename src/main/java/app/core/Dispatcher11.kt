package app.core

import java.util.ArrayDeque
import java.util.concurrent.ExecutorService
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * Runs the calls of the copied HTTP client (OkHttp's Dispatcher): synchronous calls are counted while
 * they run, asynchronous ones ([CallbackRunner2]) wait until fewer than 64 run, at most 5 per host,
 * and then run on the executor. Code 4: an asynchronous call finished.
 */
class Dispatcher11 {
    @JvmField var maxRequests = 64
    @JvmField var maxRequestsPerHost = 5

    val executorService: ExecutorService by lazy {
        ThreadPoolExecutor(0, Int.MAX_VALUE, 60, TimeUnit.SECONDS, SynchronousQueue()) { runnable ->
            Thread(runnable, "OkHttp Dispatcher").apply { isDaemon = false }
        }
    }

    private val readyAsyncCalls = ArrayDeque<CallbackRunner2>()
    private val runningAsyncCalls = ArrayDeque<CallbackRunner2>()
    private val runningSyncCalls = ArrayDeque<RealCall>()

    fun enqueue(call: CallbackRunner2) {
        synchronized(this) {
            readyAsyncCalls.add(call)
            val host = call.dispatch(4) as String?
            val existing = runningAsyncCalls.firstOrNull { it.dispatch(4) == host }
                ?: readyAsyncCalls.firstOrNull { it !== call && it.dispatch(4) == host }
            if (existing != null) call.dispatch(5, existing)
        }
        promoteAndExecute()
    }

    @Synchronized
    fun executed(call: RealCall) {
        runningSyncCalls.add(call)
    }

    fun finished(call: RealCall) {
        finished(runningSyncCalls, call)
    }

    private fun <T> finished(calls: ArrayDeque<T>, call: T) {
        synchronized(this) {
            if (!calls.remove(call)) throw AssertionError("Call wasn't in-flight!")
        }
        promoteAndExecute()
    }

    private fun promoteAndExecute(): Boolean {
        val executableCalls = ArrayList<CallbackRunner2>()
        val isRunning: Boolean
        synchronized(this) {
            val i = readyAsyncCalls.iterator()
            while (i.hasNext()) {
                val asyncCall = i.next()
                if (runningAsyncCalls.size >= maxRequests) break
                if (asyncCall.scheduled.get() >= maxRequestsPerHost) continue
                i.remove()
                asyncCall.scheduled.incrementAndGet()
                executableCalls.add(asyncCall)
                runningAsyncCalls.add(asyncCall)
            }
            isRunning = runningAsyncCalls.size + runningSyncCalls.size > 0
        }
        for (asyncCall in executableCalls) {
            asyncCall.dispatch(1, executorService)
        }
        return isRunning
    }

    fun dispatch(code: Int, vararg args: Any?): Any? {
        return when (code % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
            4 -> {
                val call = args[0] as CallbackRunner2
                call.scheduled.decrementAndGet()
                finished(runningAsyncCalls, call)
            }
            else -> null
        }
    }
}
