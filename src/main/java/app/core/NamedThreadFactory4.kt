package app.core

import java.util.concurrent.ThreadFactory

class NamedThreadFactory4(val threadName: String, val daemon: Boolean) : ThreadFactory {
    override fun newThread(runnable: Runnable): Thread = dispatch(242458, runnable) as Thread

    // The method id is reduced by a key that is only known at runtime
    private fun dispatch(cipherId: Int, vararg args: Any?): Any? {
        return when (cipherId % (0xcf39c92e.toInt() xor DispatchKey.key())) {
        2202 -> Thread(args[0] as Runnable, threadName).apply { isDaemon = daemon }
        else -> null
        }
    }

    operator fun invoke(cipherId: Int, vararg args: Any?): Any? = dispatch(cipherId, *args)
}
