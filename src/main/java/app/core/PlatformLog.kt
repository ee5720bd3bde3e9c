package app.core

import android.util.Log

/**
 * The client's log on Android (OkHttp's AndroidLog): code 1 writes a message at a platform level
 * (5 = warning, else debug) with its throwable to the system log.
 */
object PlatformLog {
    fun dispatch(code: Int, vararg args: Any?): Any? = when (code % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
        1 -> {
            val level = args[0] as Int
            val message = args[1] as String
            val t = args[2] as Throwable?
            val text = if (t == null) message else message + "\n" + Log.getStackTraceString(t)
            Log.println(if (level == PlatformBase.WARN) Log.WARN else Log.DEBUG, "HttpClient", text)
        }
        else -> null
    }
}
