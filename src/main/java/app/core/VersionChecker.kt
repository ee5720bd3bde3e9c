package app.core

import android.content.Context

// The app's version name (code 1, of a context): the web pages' user agent and the terms version agreed to.
object VersionChecker {
    val instance: VersionChecker get() = this

    fun dispatch(code: Int, vararg args: Any?): Any? = when (code % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
        1 -> (args[0] as Context).let { it.packageManager.getPackageInfo(it.packageName, 0).versionName }
        else -> null
    }
}
