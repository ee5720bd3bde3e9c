package app.core

import java.io.IOException

/**
 * An [AsyncTimeout] whose subclasses tell what a timeout does ([timedOut], e.g. close a socket)
 * and which exception it raises ([newTimeoutException]); codes 12 and 15 reach them.
 */
abstract class AsyncTask : AsyncTimeout() {
    open fun newTimeoutException(cause: IOException?): IOException = super.dispatch(12, cause) as IOException

    open fun timedOut() {}

    override fun dispatch(fp: Int, vararg args: Any?): Any? {
        return when (fp % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
            12 -> newTimeoutException(args[0] as IOException?)
            15 -> timedOut()
            else -> super.dispatch(fp, *args)
        }
    }
}
