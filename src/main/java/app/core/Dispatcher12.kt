package app.core

/**
 * A job state that is not final yet (a completion handler, the list of handlers, a job finishing with
 * its exceptions): whether it is active, and the list of handlers that it holds, which its
 * implementers answer for code 424.
 */
interface Dispatcher12 {
    fun dispatch(i: Int, vararg os: Any?): Any?

    fun isActive(): Boolean

    fun getHead(): CompletedJob? = dispatch(424) as CompletedJob?
}
