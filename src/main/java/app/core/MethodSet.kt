package app.core

/**
 * Tracks where a closeable was opened, so that a leak can be reported with that place (OkHttp's
 * CloseGuard, as TlsPlatform uses it): code 1 opens (gives the stack trace of the opening call),
 * code 2 reports an open one itself; this guard reports none, so the platform logs the leak.
 * The companion's code 1 gives the guard.
 */
class MethodSet {
    fun dispatch(code: Int, vararg args: Any?): Any? = when (code % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
        1 -> Throwable(args[0] as String)
        2 -> false
        else -> null
    }

    companion object {
        val factory: Companion get() = this

        fun dispatch(code: Int, vararg args: Any?): Any? = when (code % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
            1 -> MethodSet()
            else -> null
        }
    }
}
