package app.core

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.coroutines.CoroutineContext

/** The coroutine dispatchers the copied Retrofit awaits reach by code: case 3 is the default (background) one. */
object ServiceLocator {
    @JvmStatic
    fun get(code: Int, vararg args: Any?): Any? {
        return when (code % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
            3 -> AbstractTask.DEFAULT
            else -> null
        }
    }
}

/** A coroutine dispatcher (kotlinx' CoroutineDispatcher as the awaits use it): case 2 runs a block for a context. */
abstract class AbstractTask {
    abstract fun dispatch(context: CoroutineContext, block: Runnable)

    fun dispatch(code: Int, vararg args: Any?): Any? {
        return when (code % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
            2 -> dispatch(args[0] as CoroutineContext, args[1] as Runnable)
            else -> null
        }
    }

    companion object {
        /** Runs blocks on a pool of background threads, one per processor. */
        @JvmField
        val DEFAULT: AbstractTask = object : AbstractTask() {
            private val pool: ExecutorService = Executors.newFixedThreadPool(
                Runtime.getRuntime().availableProcessors().coerceAtLeast(2)
            ) { r -> Thread(r, "DefaultDispatcher-worker").apply { isDaemon = true } }

            override fun dispatch(context: CoroutineContext, block: Runnable) {
                pool.execute(block)
            }
        }
    }
}
