package app.core

import android.content.Context

/** The card list's footnote (CardSelectActivity2, the layout's version_text): the app's version name (code 1). */
class ScreenNameResolver {
    fun dispatch(code: Int, vararg args: Any?): Any? = when (code % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
        1 -> {
            val context = args[0] as Context
            context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        }
        else -> null
    }

    companion object {
        @JvmField
        val instance = ScreenNameResolver()
    }
}
