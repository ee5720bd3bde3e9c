package app.core

import java.util.concurrent.TimeUnit

/** Builds a [CacheControl2] (OkHttp's CacheControl.Builder) from the directives its callers set. */
class CacheManager2 {
    private var noCache = false
    private var maxStaleSeconds = -1
    private var onlyIfCached = false

    fun dispatch(code: Int, vararg args: Any?): Any? {
        return when (code % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
            1 -> CacheControl2(noCache, false, -1, -1, false, false, false, maxStaleSeconds, -1,
                onlyIfCached, false, false, null)
            2 -> {
                val maxStale = args[0] as Int
                require(maxStale >= 0) { "maxStale < 0: $maxStale" }
                val seconds = (args[1] as TimeUnit).toSeconds(maxStale.toLong())
                maxStaleSeconds = if (seconds > Int.MAX_VALUE) Int.MAX_VALUE else seconds.toInt()
                this
            }
            3 -> {
                noCache = true
                this
            }
            4 -> {
                onlyIfCached = true
                this
            }
            else -> null
        }
    }
}
